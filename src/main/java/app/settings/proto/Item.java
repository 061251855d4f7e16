/*
 * One entry of the Settings2 items list (field 15). The code names none of its fields, so it
 * keeps every field as read, writes them back unchanged and compares by them.
 */
package app.settings.proto;

import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.InvalidProtocolBufferException;
import com.explorestack.protobuf.MessageLite;
import com.explorestack.protobuf.Parser;
import com.explorestack.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Item implements MessageLite {
	public static final ItemParser PARSER = new ItemParser();
	public final UnknownFieldSet fields;

	/**
	 * Reads tags until tag 0 at the end of input, or until mergeFieldFrom returns false for an
	 * end-group tag. Each field goes into the unknown field set as read, so writeTo gives back the
	 * same fields.
	 */
	public Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
		try {
			int tag = input.readTag();
			while (tag != 0 && builder.mergeFieldFrom(tag, input)) {
				tag = input.readTag();
			}
		} catch (InvalidProtocolBufferException e) {
			// Protocol errors pass through unchanged. Other IO failures are wrapped, so this
			// constructor only ever throws InvalidProtocolBufferException.
			throw e;
		} catch (IOException e) {
			throw new InvalidProtocolBufferException(e);
		}
		this.fields = builder.build();
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		fields.writeTo(output);
	}

	@Override
	public int getSerializedSize() {
		return fields.getSerializedSize();
	}

	@Override
	public Parser getParserForType() {
		return PARSER;
	}

	/**
	 * The message declares no required fields, so any parsed item counts as initialized.
	 */
	@Override
	public boolean isInitialized() {
		return true;
	}

	/**
	 * Equality and hashCode both come from the field set, so two items read from the same bytes
	 * compare equal and hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Item && ((Item) obj).fields.equals(fields);
	}

	@Override
	public int hashCode() {
		return fields.hashCode();
	}
}
