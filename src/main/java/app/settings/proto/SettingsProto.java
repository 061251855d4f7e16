/*
 * The schema of the settings messages: Settings with an optional string label (1), an optional
 * int64 timestamp (2) and repeated Item entries (15). com.google.protobuf builds and checks the
 * descriptor from it.
 */
package app.settings.proto;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;

public final class SettingsProto {
	public static final Descriptors.Descriptor SETTINGS_DESCRIPTOR;
	public static final GeneratedMessageV3.FieldAccessorTable SETTINGS_FIELD_ACCESSOR_TABLE;

	static {
		// The file descriptor is built in code. Item has no declared fields, and items names it
		// with a leading dot, a fully qualified name that resolves inside this same file because
		// buildFrom gets no dependencies.
		FileDescriptorProto file = FileDescriptorProto.newBuilder()
				.setName("settings.proto")
				.setPackage("app.settings.proto")
				.addMessageType(DescriptorProto.newBuilder().setName("Item"))
				.addMessageType(DescriptorProto.newBuilder().setName("Settings")
						.addField(field("label", 1, FieldDescriptorProto.Type.TYPE_STRING, FieldDescriptorProto.Label.LABEL_OPTIONAL))
						.addField(field("timestamp", 2, FieldDescriptorProto.Type.TYPE_INT64, FieldDescriptorProto.Label.LABEL_OPTIONAL))
						.addField(field("items", 15, FieldDescriptorProto.Type.TYPE_MESSAGE, FieldDescriptorProto.Label.LABEL_REPEATED)
								.setTypeName(".app.settings.proto.Item")))
				.build();
		try {
			// buildFrom checks field numbers and type references. A failure becomes
			// ExceptionInInitializerError, so the class fails to load and later uses of it throw
			// NoClassDefFoundError.
			SETTINGS_DESCRIPTOR = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0])
					.findMessageTypeByName("Settings");
		} catch (Descriptors.DescriptorValidationException e) {
			throw new ExceptionInInitializerError(e);
		}
		// The camel-case names must follow the descriptor's field order: Label for 1, Timestamp
		// for 2, Items for 15. GeneratedMessageV3 looks up accessor methods by these names, so
		// renaming a field means changing both places.
		SETTINGS_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(SETTINGS_DESCRIPTOR,
				new String[] {"Label", "Timestamp", "Items"});
	}

	private SettingsProto() {
	}

	/**
	 * Returns the builder, not a built proto, so a caller can still add more, such as the type
	 * name that items needs.
	 */
	private static FieldDescriptorProto.Builder field(String name, int number, FieldDescriptorProto.Type type,
			FieldDescriptorProto.Label label) {
		return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setType(type).setLabel(label);
	}
}
