/*
 * Builds Settings2 messages. It holds the same fields and presence bits as the message; mergeFrom
 * copies the fields that are set in a message.
 */
package app.settings.proto;

import com.explorestack.protobuf.GeneratedMessageV3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsBuilder extends GeneratedMessageV3.Builder {
	/**
	 * Bit 1 marks label as set and bit 2 marks timestamp.
	 */
	public int bitField;
	public Serializable label = "";
	public long timestamp;
	public List items = Collections.emptyList();

	public SettingsBuilder() {
	}

	public SettingsBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
	}

	public SettingsBuilder mergeFrom(Settings2 other) {
		if ((other.bitField & 1) != 0) {
			this.bitField |= 1;
			this.label = other.label;
		}
		if (other.hasTimestamp()) {
			this.bitField |= 2;
			this.timestamp = other.timestamp;
		}
		if (!other.items.isEmpty()) {
			List merged = new ArrayList(this.items);
			merged.addAll(other.items);
			this.items = merged;
		}
		this.unknownFields = other.unknownFields;
		return this;
	}

	/**
	 * Items are kept as a plain list of messages, so there are no nested field builders to make.
	 */
	public void initFieldBuilders() {
	}
}
