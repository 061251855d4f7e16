/*
 * A protobuf message with an optional string label (field 1), an optional timestamp (field 2) and
 * a repeated list of Item messages (field 15), plus any unknown fields kept from the input. The
 * stream constructor fills the fields and marks label and timestamp presence in bitField. writeTo,
 * getSerializedSize, equals and hashCode all check the same presence bits. Size and hash are
 * cached on first use, so fields must not change after construction.
 */
package app.settings.proto;

import util.HashUtils;

import com.explorestack.protobuf.ByteString;
import com.explorestack.protobuf.CodedInputStream;
import com.explorestack.protobuf.CodedOutputStream;
import com.explorestack.protobuf.ExtensionRegistryLite;
import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.Internal;
import com.explorestack.protobuf.InvalidProtocolBufferException;
import com.explorestack.protobuf.Message;
import com.explorestack.protobuf.MessageLite;
import com.explorestack.protobuf.MessageOrBuilder;
import com.explorestack.protobuf.Parser;
import com.explorestack.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Settings2 extends GeneratedMessageV3 implements MessageOrBuilder {

	public static final Settings2 DEFAULT_INSTANCE = new Settings2();
	public static final SettingsParser PARSER = new SettingsParser();
	/**
	 * Bit 1 marks label as set and bit 2 marks timestamp; items has no bit, and an empty list
	 * means absent.
	 */
	public int bitField;
	/**
	 * Holds either a String or the raw ByteString read from the wire; getLabel decodes it on
	 * demand.
	 */
	public volatile Serializable label;
	/**
	 * -1 means not yet checked, 1 means initialized.
	 */
	public byte memoizedIsInitialized;
	/**
	 * The shared empty list by default; after parsing it is an unmodifiable list.
	 */
	public List items;
	public long timestamp;

	public Settings2(GeneratedMessageV3.Builder builder) {
		super(builder);
	}

	public Settings2() {
		memoizedIsInitialized = (byte) -1;
		label = "";
		items = Collections.emptyList();
	}

	public static UnknownFieldSet unknownFieldsOf(Settings2 message) {
		return message.unknownFields;
	}

	@Override
	public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
		return new Settings2();
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		GeneratedMessageV3.FieldAccessorTable table = SettingsProto.SETTINGS_FIELD_ACCESSOR_TABLE;
		table.ensureFieldAccessorsInitialized(Settings2.class, SettingsBuilder.class);
		return table;
	}

	@Override
	public final boolean isInitialized() {
		// There are no required fields, so the first call caches 1 and the result is always true;
		// the shown code never stores 0.
		byte state = this.memoizedIsInitialized;
		if (state == 1)
			return true;
		else if (state == 0)
			return false;
		else {
			this.memoizedIsInitialized = (byte) 1;
			return true;
		}
	}

	public final boolean hasTimestamp() {
		return (this.bitField & 2) != 0;
	}

	public final String getLabel() {
		Object value = this.label;
		if (value instanceof String)
			return (String) value;
		else {
			ByteString bytes = (ByteString) value;
			String text = bytes.toStringUtf8();
			// Invalid UTF-8 keeps the raw bytes, so every later call decodes them again and
			// writeTo still sends the original bytes.
			if (bytes.isValidUtf8())
				this.label = text;

			return text;
		}
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Parser getParserForType() {
		return PARSER;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws IOException {
		// Fields are written in field-number order 1, 2, 15; an empty label is still written
		// whenever bit 1 is set.
		if ((this.bitField & 1) != 0)
			GeneratedMessageV3.writeString(output, 1, this.label);

		if ((this.bitField & 2) != 0) {
			output.V(2, this.timestamp);
		}

		for (int i = 0; i < this.items.size(); ++i) {
			output.writeMessage(15, (MessageLite) this.items.get(i));
		}

		this.unknownFields.writeTo(output);
	}

	@Override
	public final int getSerializedSize() {
		// -1 means not yet computed. Example: label "ab" alone gives 1 tag byte + 1 length byte +
		// 2 data bytes = 4.
		int size = this.memoizedSize;
		if (size != -1)
			return size;
		else {
			size = 0;
			if ((this.bitField & 1) != 0)
				size = GeneratedMessageV3.computeStringSize(1, this.label) + 0;

			if ((this.bitField & 2) != 0) {
				size += CodedOutputStream.v(2, this.timestamp);
			}

			for (int i = 0; i < this.items.size(); ++i) {
				size += CodedOutputStream.computeMessageSize(15, (MessageLite) this.items.get(i));
			}

			size += this.unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this)
			return true;
		else if (!(obj instanceof Settings2))
			return super.equals(obj);
		else {
			Settings2 other = (Settings2) obj;
			// Presence must match first; a value is compared only when both messages have the bit
			// set.
			if (((this.bitField & 1) != 0) != ((other.bitField & 1) != 0))
				return false;
			else if ((this.bitField & 1) != 0 && !this.getLabel().equals(other.getLabel()))
				return false;
			else if (this.hasTimestamp() != other.hasTimestamp())
				return false;
			else if (this.hasTimestamp() && this.timestamp != other.timestamp)
				return false;
			else if (!this.items.equals(other.items))
				return false;
			else
				return this.unknownFields.equals(other.unknownFields);
		}
	}

	@Override
	public final int hashCode() {
		// 0 means not yet computed, so a hash that works out to 0 is recomputed on every call.
		int hash = this.memoizedHashCode;
		if (hash != 0)
			return hash;
		else {
			byte prime = 37;
			hash = SettingsProto.SETTINGS_DESCRIPTOR.hashCode() + 779;
			if ((this.bitField & 1) != 0)
				hash = HashUtils.combine(hash, prime, 1, 53) + this.getLabel().hashCode();

			if (this.hasTimestamp())
				hash = HashUtils.combine(hash, prime, 2, 53) + Internal.hashLong(this.timestamp);

			// Empty items add nothing to the hash, in line with equals treating two empty lists as
			// equal.
			if (this.items.size() > 0) {
				hash = HashUtils.combine(hash, prime, 15, 53) + this.items.hashCode();
			}

			hash = hash * 29 + this.unknownFields.fields.hashCode();
			this.memoizedHashCode = hash;
			return hash;
		}
	}

	@Override
	public final SettingsBuilder toBuilder() {
		// The default instance has nothing to copy, so merging is skipped.
		if (this == DEFAULT_INSTANCE)
			return new SettingsBuilder();
		SettingsBuilder builder = new SettingsBuilder();
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final Message.Builder newBuilderForType() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	@Override
	public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
		SettingsBuilder builder = new SettingsBuilder(parent);
		// Resets label and items to the same defaults as the no-arg constructor.
		builder.label = "";
		builder.items = Collections.emptyList();
		if (GeneratedMessageV3.alwaysUseFieldBuilders)
			builder.initFieldBuilders();

		return builder;
	}

	public Settings2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		this();
		// A null registry raises a NullPointerException before any input is read.
		if (extensionRegistry == null)
			throw null;
		else {
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			int mutableBits = 0;

			try {
				while (true) {
					// Reading stops on tag 0, or on a tag that parseUnknownField does not accept;
					// the return still runs the finally block.
					while (true) {
						if (done)
							return;

						// tag 0 ends the input; 10, 16 and 122 are fields 1, 2 and 15
						int tag = input.readTag();
						if (tag != 0) {
							// Tags are field number times 8 plus wire type, e.g. 122 = 15 * 8 + 2.
							if (tag == 10) {
								ByteString bytes = input.readBytes();
								this.bitField |= 1;
								// A repeated field 1 overwrites the earlier value, so the last one
								// wins.
								this.label = bytes;
								continue;
							}

							if (tag == 16) {
								this.bitField |= 2;
								this.timestamp = input.H();
								continue;
							}

							if (tag == 122) {
								// The first field-15 entry swaps the shared empty list, which
								// can't be added to, for a fresh ArrayList and records the swap in
								// bit 4.
								if ((mutableBits & 4) == 0) {
									this.items = new ArrayList();
									mutableBits = 4;
								}

								this.items.add(input.readMessage(Item.PARSER, extensionRegistry));
								continue;
							}

							if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
								continue;
						}

						done = true;
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The error carries the fields read so far.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on error alike, so even a partial message ends with a
				// read-only items list and built unknown fields.
				if ((mutableBits & 4) != 0) {
					this.items = Collections.unmodifiableList(this.items);
				}

				this.unknownFields = unknownFieldsBuilder.build();
				this.makeExtensionsImmutable();
			}
		}
	}
}
