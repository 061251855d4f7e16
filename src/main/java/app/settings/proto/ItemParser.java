/*
 * Parses Item messages by handing the stream and registry to the Item stream constructor;
 * Settings2 uses it for each field-15 entry.
 */
package app.settings.proto;

import com.explorestack.protobuf.AbstractParser;
import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.InvalidProtocolBufferException;

public final class ItemParser extends AbstractParser {
	@Override
	public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new Item(input, extensionRegistry);
	}
}
