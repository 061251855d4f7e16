/*
 * FileFilter whose accept decision is made entirely by u6$e.a on each file.
 */
package app.dispatch4;

import com.chartboost.sdk.impl.u6$e;

import java.io.File;
import java.io.FileFilter;

public final class AcceptAllFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        return u6$e.a(file);
    }
}
