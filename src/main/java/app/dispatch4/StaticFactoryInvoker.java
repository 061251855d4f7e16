/*
 * Groups argument-free static factories and constants behind one Function0: each instance keeps
 * only a caseIndex, and invoke() returns whatever the matching case produces. Most cases call a
 * no-argument static method on a model or helper type; the rest build fresh collections, return
 * fixed values, or create kotlinx serializers for ktor date enums.
 */
package app.dispatch4;

import functions.Function0;

import commands.CommandRegistry;

import containers.SizedContainer;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import kotlinx.serialization.internal.EnumsKt;

import model.Entry;

import state.EntryHolder;

import com.chartboost.sdk.impl.u7_2;
import com.chartboost.sdk.impl.v6_2;
import com.chartboost.sdk.impl.xk;
import com.chartboost.sdk.impl.y3;
import com.chartboost.sdk.impl.zk;
import com.chartboost.sdk.internal.Model.openrtb26.BidRequest;
import com.chartboost.sdk.internal.Model.openrtb26.BrandVersion;
import com.chartboost.sdk.internal.Model.openrtb26.Regs;
import com.chartboost.sdk.internal.Model.openrtb26.StructuredUserAgent;
import com.chartboost.sdk.internal.Model.openrtb26.Video;
import com.chartboost.sdk.internal.vast.CandidateData;
import com.chartboost.sdk.internal.vast.ExclusionReason;
import com.chartboost.sdk.internal.video.repository.exoplayer.VideoRepositoryDownloadService;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StaticFactoryInvoker implements Function0 {
    public final int caseIndex;

    public StaticFactoryInvoker(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: return u7_2.d();
            case 1: return u7_2.c();
            case 2: return v6_2.a();
            case 3: return xk.Y();
            case 4: return xk.F();
            case 5: return y3.a();
            case 6: return zk.a();
            case 7: return zk.f();
            case 8: return BidRequest.a();
            case 9: return BrandVersion.a();
            case 10: return Regs.a();
            case 11: return StructuredUserAgent.a();
            case 12: return Video.a();
            // Returns the same fixed message text every time, whatever the registry holds.
            case 13: { CopyOnWriteArrayList list = CommandRegistry.entries; return "handleJsCommand not found"; }
            case 14: return com.chartboost.sdk.internal.clickthrough.b_2.a();
            // Cases 15 and 16 each return a new empty ArrayList on every call, so two results are
            // never the same list.
            case 15: return new ArrayList<>();
            case 16: return new ArrayList<>();
            // Returns null whatever EntryHolder.entry holds.
            case 17: { Entry entry = EntryHolder.entry; return null; }
            case 18: return CandidateData.a();
            case 19: return ExclusionReason.d();
            case 20: return VideoRepositoryDownloadService.a();
            case 21: return com.chartboost.sdk.tracking.g_2.c_2.a();
            // Builds a serializer for the WeekDay enum under its full class name, using the
            // constant order given by values().
            case 22: return EnumsKt.createSimpleEnumSerializer(
                    "io.ktor.util.date.WeekDay", WeekDay.values());
            case 23: return EnumsKt.createSimpleEnumSerializer(
                    "io.ktor.util.date.Month", Month.values());
            // Any index above 23 or below 0 gets a new SizedContainer constructed with 10.
            default: return new SizedContainer(10);
        }
    }
}
