/*
 * Parses Settings2 messages by handing the stream and registry to the Settings2 stream
 * constructor.
 */
package app.settings.proto;

import com.explorestack.protobuf.AbstractParser;
import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.InvalidProtocolBufferException;

public final class SettingsParser extends AbstractParser {
	@Override
	public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// A parse error thrown by the constructor carries the partly read message.
		return new Settings2(input, extensionRegistry);
	}
}
