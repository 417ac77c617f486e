/*
 * Defines five protocol buffer lite message types: IMSkynetConsultData, IMSkynetConsultDataAck,
 * IMSkynetConsultCounselorStatusNotify, IMSkynetConsultReadAck and IMSkynetConsultReadNotify. Each
 * has an immutable message class, a mutable Builder and a read-only OrBuilder interface. Incoming
 * bytes go through the static parseFrom or parseDelimitedFrom methods to PARSER, whose private
 * constructor reads tags in a loop, stores each known field, sets that field's bit in bitField0_
 * and keeps every other field as raw unknownFields. Outgoing messages are assembled with
 * newBuilder, setters and build; build copies the builder's values and bits into a new message,
 * and writeTo emits only the fields whose bit is set, followed by the unknown bytes. Only
 * IMSkynetConsultCounselorStatusNotify has required fields, and build throws for it when any of
 * the four is missing.
 */
package com.melsanor.internal.imsdk.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the message types as static nested classes; the private constructor below means no
 * instance of the holder itself is ever made.
 */
public final class IMSkynet {

    private IMSkynet() {
    }

    /**
     * Leaves the registry unchanged, because none of the messages in this holder declares
     * extensions; passing any registry, or none of these registries at all, gives the same parse
     * results.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultData}
     */
    public static final class IMSkynetConsultData extends GeneratedMessageLite implements IMSkynetConsultDataOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Parsing constructor, reached only through PARSER. It starts from the initFields defaults
         * and then reads tag after tag until the input ends, so a field absent from the input
         * keeps its default and its presence bit stays clear. Tags it does not recognise are
         * re-encoded into codedOutputStream, which is backed by output, and become unknownFields
         * once parsing stops, whether it succeeded or not.
         */
        private IMSkynetConsultData(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Must run before the loop, which only overwrites the fields it meets; without it
            // msgData_, fromName_, fromPortrait_ and attachData_ would stay null whenever the
            // input lacks them.
            initFields();
            // Buffer that collects the bytes of unrecognised fields; its contents are copied into
            // unknownFields in the finally block below.
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type: 8
                    // is field 1 as a varint (1 << 3 | 0), 58 is field 7 as length-delimited bytes
                    // (7 << 3 | 2), and 162 is field 20 as length-delimited bytes (20 << 3 | 2).
                    int readTag = input.readTag();
                    switch (readTag) {
                        // readTag returns 0 once the input is exhausted, which is the normal way
                        // out of the loop; an empty input therefore yields a message with every
                        // field unset.
                        case 0:
                            done = true;
                            break;
                        // The position of default in the switch has no effect in Java. This branch
                        // takes every tag not listed, including a known field number that arrives
                        // with a different wire type, such as field 1 as tag 10, which is then
                        // kept as an unknown field instead of being read into fromId_.
                        default: {
                            // parseUnknownField copies the unrecognised field into
                            // codedOutputStream; when it returns false the loop ends just as it
                            // does for tag 0.
                            if (!parseUnknownField(input, codedOutputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Every known case sets its presence bit and then stores the value. If
                            // the same field appears twice in the input, the later value replaces
                            // the earlier one and the bit simply stays set.
                            bitField0_ |= 0x00000001;
                            // readUInt32 returns a Java int, so a wire value above 2147483647 is
                            // stored as a negative number; for example 4294967295 becomes -1, and
                            // writeUInt32 later writes it back as the same five-byte varint.
                            this.fromId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            this.toId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            this.msgId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            this.chanceId_ = input.readUInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            this.createTime_ = input.readUInt32();
                            break;

                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            this.msgType_ = input.readUInt32();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            // Field 7 is taken as an opaque ByteString; no decoding or validation
                            // of its content happens here.
                            this.msgData_ = input.readBytes();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            this.fromSource_ = input.readUInt32();
                            break;
                        }
                        case 74: {
                            // fromName_ is an Object and here receives the raw ByteString;
                            // decoding to a String waits until getFromName is first called, so
                            // invalid UTF-8 on the wire does not make the parse fail.
                            ByteString byteString = input.readBytes();
                            bitField0_ |= 0x00000100;
                            this.fromName_ = byteString;
                            break;
                        }
                        case 82: {
                            // Same deferred handling as fromName_: fromPortrait_ keeps the bytes
                            // until a getter converts them.
                            ByteString byteString = input.readBytes();
                            bitField0_ |= 0x00000200;
                            this.fromPortrait_ = byteString;
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            this.fromIdentity_ = input.readUInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            this.toIdentity_ = input.readUInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            this.consultId_ = input.readUInt32();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00002000;
                            this.consultStatus_ = input.readUInt32();
                            break;
                        }
                        case 120: {
                            bitField0_ |= 0x00004000;
                            this.service_ = input.readUInt32();
                            break;
                        }
                        // Field 16 is the first whose tag, 16 << 3 = 128, no longer fits in a
                        // single varint byte, so on the wire its tag costs two bytes, not one.
                        case 128: {
                            bitField0_ |= 0x00008000;
                            this.result_ = input.readUInt32();
                            break;
                        }
                        // attachData is field 20; numbers 17 to 19 have no case here and would go
                        // to the default branch as unknown fields.
                        case 162: {
                            bitField0_ |= 0x00010000;
                            this.attachData_ = input.readBytes();
                            break;
                        }
                    }

                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-filled object to the exception, so a caller such as
                // Builder.mergeFrom can still merge the fields that were read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the
                // same partial message, so callers of PARSER handle one exception type.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on every error path, so the partial
                // message attached to an exception also gets its unknown fields set.
                try {
                    // Pushes any bytes still buffered in codedOutputStream into output before
                    // output is read.
                    codedOutputStream.flush();
                } catch (IOException e) {

                } finally {
                    // Assigned in an inner finally so that the final field unknownFields receives
                    // a value on every path out of the constructor, including when flush throws.
                    this.unknownFields = output.toByteString();
                }
                // Runs the base class's post-parse hook after the unknown fields are in place, on
                // both the success and the failure path.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used only by Builder.buildPartial: unknown fields are taken from the builder here, while
         * field values and presence bits are copied in by buildPartial after this constructor
         * returns.
         */
        private IMSkynetConsultData(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once, for defaultInstance; the fields keep Java defaults (null for the ByteString
         * and Object fields) until the static block below calls initFields.
         */
        private IMSkynetConsultData(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Shared parser behind every parseFrom and parseDelimitedFrom overload. AbstractParser
         * supplies those entry points and calls parsePartialFrom; its non-partial entry points
         * also check isInitialized on the result, which for this message always passes.
         */
        public static Parser<IMSkynetConsultData> PARSER = new AbstractParser<IMSkynetConsultData>() {
            @Override
            public IMSkynetConsultData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Each call builds a fresh message object, so two parses never share field state.
                return new IMSkynetConsultData(input, extensionRegistry);
            }
        };

        /**
         * Single shared empty message: every presence bit clear and every value at its initFields
         * default.
         */
        private static final IMSkynetConsultData defaultInstance = new IMSkynetConsultData(true);

        static {
            // Fills in the defaults that the noInit constructor skipped; before this runs, the
            // ByteString and Object fields of defaultInstance are null.
            defaultInstance.initFields();
        }

        /**
         * Builder.mergeFrom compares against this object by identity to skip merging an empty
         * message, and the builder's clear methods for msgData, fromName, fromPortrait and
         * attachData copy their reset values from it.
         */
        public static IMSkynetConsultData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMSkynetConsultData getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<IMSkynetConsultData> getParserForType() {
            return PARSER;
        }

        /**
         * One presence bit per field in declaration order, from 0x00000001 for fromId to
         * 0x00010000 for attachData. The bit position follows that order, not the field number, so
         * field 20 uses the seventeenth bit.
         */
        private int bitField0_;
        public static final int FROM_ID_FIELD_NUMBER = 1;
        private int fromId_;

        /**
         * Presence comes only from the bit: a message parsed from input that carries fromId = 0
         * reports true here, one without fromId reports false, and getFromId returns 0 in both
         * cases.
         */
        public boolean hasFromId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getFromId() {
            return fromId_;
        }

        public static final int TO_ID_FIELD_NUMBER = 2;
        private int toId_;

        public boolean hasToId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getToId() {
            return toId_;
        }

        public static final int MSG_ID_FIELD_NUMBER = 3;
        private int msgId_;

        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getMsgId() {
            return msgId_;
        }

        public static final int CHANCE_ID_FIELD_NUMBER = 4;
        private int chanceId_;

        public boolean hasChanceId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getChanceId() {
            return chanceId_;
        }

        public static final int CREATE_TIME_FIELD_NUMBER = 5;
        private int createTime_;

        public boolean hasCreateTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getCreateTime() {
            return createTime_;
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 6;
        private int msgType_;

        public boolean hasMsgType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getMsgType() {
            return msgType_;
        }

        public static final int MSG_DATA_FIELD_NUMBER = 7;
        /**
         * Never null in a message built or parsed by this class: initFields sets ByteString.EMPTY,
         * parsing stores what readBytes returns and the builder refuses null.
         */
        private ByteString msgData_;

        public boolean hasMsgData() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public ByteString getMsgData() {
            return msgData_;
        }

        public static final int FROM_SOURCE_FIELD_NUMBER = 8;
        private int fromSource_;

        public boolean hasFromSource() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public int getFromSource() {
            return fromSource_;
        }

        public static final int FROM_NAME_FIELD_NUMBER = 9;
        /**
         * Holds either a String or a ByteString. The two getters below convert between the forms
         * and cache the result in this field, so reads inside this class go through them rather
         * than casting the field directly.
         */
        private Object fromName_;

        public boolean hasFromName() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * Returns a cached String directly; otherwise decodes the stored bytes as UTF-8 and
         * returns the result, caching it only when the bytes were valid UTF-8.
         */
        public String getFromName() {
            Object ref = fromName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString byteString = (ByteString) ref;
                // toStringUtf8 replaces malformed sequences with U+FFFD, so for invalid input the
                // returned String does not round-trip to the original bytes.
                String s = byteString.toStringUtf8();
                // Only valid bytes are replaced by the String. Invalid bytes stay stored as they
                // are, so getFromNameBytes and writeTo still emit exactly what was received, and
                // each later getFromName call decodes them again.
                if (byteString.isValidUtf8()) {
                    fromName_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String as UTF-8 and caches the ByteString in place of the String, so
         * repeated sizing and writing do not re-encode; ASCII text takes one byte per character,
         * for example a name of 5 ASCII letters becomes 5 bytes.
         */
        public ByteString getFromNameBytes() {
            Object ref = fromName_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                // The field now holds bytes; a later getFromName decodes and caches a String
                // again, so the stored form can switch back and forth while the content stays the
                // same.
                fromName_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        public static final int FROM_PORTRAIT_FIELD_NUMBER = 10;
        private Object fromPortrait_;

        public boolean hasFromPortrait() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * Same lazy UTF-8 decode and conditional cache as getFromName, applied to fromPortrait_.
         */
        public String getFromPortrait() {
            Object ref = fromPortrait_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString byteString = (ByteString) ref;
                String s = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    fromPortrait_ = s;
                }
                return s;
            }
        }

        /**
         * Same encode-and-cache as getFromNameBytes, applied to fromPortrait_; writeTo and
         * getSerializedSize call it to get the bytes for field 10.
         */
        public ByteString getFromPortraitBytes() {
            Object ref = fromPortrait_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                fromPortrait_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        public static final int FROM_IDENTITY_FIELD_NUMBER = 11;
        private int fromIdentity_;

        public boolean hasFromIdentity() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public int getFromIdentity() {
            return fromIdentity_;
        }

        public static final int TO_IDENTITY_FIELD_NUMBER = 12;
        private int toIdentity_;

        public boolean hasToIdentity() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        public int getToIdentity() {
            return toIdentity_;
        }

        public static final int CONSULT_ID_FIELD_NUMBER = 13;
        private int consultId_;

        public boolean hasConsultId() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        public int getConsultId() {
            return consultId_;
        }

        public static final int CONSULT_STATUS_FIELD_NUMBER = 14;
        private int consultStatus_;

        public boolean hasConsultStatus() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        public int getConsultStatus() {
            return consultStatus_;
        }

        public static final int SERVICE_FIELD_NUMBER = 15;
        private int service_;

        public boolean hasService() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        public int getService() {
            return service_;
        }

        /**
         * Field 16 needs a two-byte tag (128), so a set result of 1 occupies three bytes on the
         * wire.
         */
        public static final int RESULT_FIELD_NUMBER = 16;
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        public int getResult() {
            return result_;
        }

        /**
         * Field 20 gives tag 162, which needs two varint bytes before the length prefix.
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        private ByteString attachData_;

        public boolean hasAttachData() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        public ByteString getAttachData() {
            return attachData_;
        }


        /**
         * Sets every field to the value a missing field reads as: 0 for the uint32 fields,
         * ByteString.EMPTY for msgData_ and attachData_, and the empty String for fromName_ and
         * fromPortrait_. bitField0_ is not touched, so all fields stay unset.
         */
        private void initFields() {
            fromId_ = 0;
            toId_ = 0;
            msgId_ = 0;
            chanceId_ = 0;
            createTime_ = 0;
            msgType_ = 0;
            msgData_ = ByteString.EMPTY;
            fromSource_ = 0;
            fromName_ = "";
            fromPortrait_ = "";
            fromIdentity_ = 0;
            toIdentity_ = 0;
            consultId_ = 0;
            consultStatus_ = 0;
            service_ = 0;
            result_ = 0;
            attachData_ = ByteString.EMPTY;
        }

        /**
         * Every parseFrom overload delegates to PARSER; the overloads that take a registry pass it
         * along, although this message declares no extensions.
         */
        public static IMSkynetConsultData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads from the stream until its end as a single message, so it cannot separate several
         * messages written back to back; parseDelimitedFrom is the variant for that.
         */
        public static IMSkynetConsultData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Expects a varint byte count before the message and reads only that many bytes, so
         * repeated calls can read consecutive messages from one stream; at end of stream before
         * any byte it returns null.
         */
        public static IMSkynetConsultData parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSkynetConsultData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Reads from the CodedInputStream's current position until tag 0 and leaves the stream
         * positioned after what it consumed.
         */
        public static IMSkynetConsultData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A new builder starts with every field unset and every value at its default.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts a builder preloaded with the fields set in prototype, using Builder.mergeFrom, so
         * unset fields of prototype stay unset in the builder.
         */
        public static Builder newBuilder(IMSkynetConsultData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Copies only the set fields and unknown fields into a new builder; later changes to
            // that builder never reach this message.
            return newBuilder(this);
        }


        /**
         * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultData}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSkynetConsultData, Builder> implements IMSkynetConsultDataOrBuilder {
            // Construct using com.melsanor.internal.imsdk.protobuf.IMSkynetConsultData.newBuilder()
            private Builder() {
                // The called method has an empty body, so construction only runs the builder's
                // field initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Only way the class itself creates builders; newBuilder and clone both go through
             * here.
             */
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                fromId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                toId_ = 0;
                msgId_ = 0;
                chanceId_ = 0;
                createTime_ = 0;
                msgType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                bitField0_ = (bitField0_ & ~0x00000004);
                bitField0_ = (bitField0_ & ~0x00000008);
                bitField0_ = (bitField0_ & ~0x00000010);
                bitField0_ = (bitField0_ & ~0x00000020);
                msgData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000040);
                fromSource_ = 0;
                fromName_ = "";
                fromPortrait_ = "";
                fromIdentity_ = 0;
                toIdentity_ = 0;
                consultId_ = 0;
                consultStatus_ = 0;
                service_ = 0;
                result_ = 0;
                attachData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                bitField0_ = (bitField0_ & ~0x00000100);
                bitField0_ = (bitField0_ & ~0x00000200);
                bitField0_ = (bitField0_ & ~0x00000400);
                bitField0_ = (bitField0_ & ~0x00000800);
                bitField0_ = (bitField0_ & ~0x00001000);
                bitField0_ = (bitField0_ & ~0x00002000);
                bitField0_ = (bitField0_ & ~0x00004000);
                bitField0_ = (bitField0_ & ~0x00008000);
                bitField0_ = (bitField0_ & ~0x00010000);
                return this;
            }

            @Override
            public IMSkynetConsultData getDefaultInstanceForType() {
                return IMSkynetConsultData.getDefaultInstance();
            }

            /**
             * Calls buildPartial and then checks isInitialized on the result; this message has no
             * required fields, so the check always passes and build returns what buildPartial
             * returns.
             */
            @Override
            public IMSkynetConsultData build() {
                IMSkynetConsultData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMSkynetConsultData buildPartial() {
                IMSkynetConsultData mSkynetConsultData = new IMSkynetConsultData(this);
                // flag collects the message's bits, one block per field; a builder with only
                // fromId and attachData set produces 0x00010001.
                int flag = 0x00000000;
                int fromBit = bitField0_;
                if ((fromBit & 0x00000001) == 0x00000001) {
                    flag |= 0x00000001;
                }

                // The message receives the same references the builder holds; String and
                // ByteString are immutable, so later setter calls on the builder replace its
                // reference without changing the built message.
                mSkynetConsultData.fromId_ = fromId_;
                if ((fromBit & 0x00000002) == 0x00000002) {
                    flag |= 0x00000002;
                }
                mSkynetConsultData.toId_ = toId_;

                if ((fromBit & 0x00000004) == 0x00000004) {
                    flag |= 0x00000004;
                }
                mSkynetConsultData.msgId_ = msgId_;

                if ((fromBit & 0x00000008) == 0x00000008) {
                    flag |= 0x00000008;
                }
                mSkynetConsultData.chanceId_ = chanceId_;

                if ((fromBit & 0x00000010) == 0x00000010) {
                    flag |= 0x00000010;
                }
                mSkynetConsultData.createTime_ = createTime_;

                if ((fromBit & 0x00000020) == 0x00000020) {
                    flag |= 0x00000020;
                }
                mSkynetConsultData.msgType_ = msgType_;

                if ((fromBit & 0x00000040) == 0x00000040) {
                    flag |= 0x00000040;
                }
                mSkynetConsultData.msgData_ = msgData_;

                if ((fromBit & 0x00000080) == 0x00000080) {
                    flag |= 0x00000080;
                }
                mSkynetConsultData.fromSource_ = fromSource_;

                if ((fromBit & 0x00000100) == 0x00000100) {
                    flag |= 0x00000100;
                }
                // fromName_ is passed on in whichever form it currently has, String or ByteString,
                // with no decoding or encoding.
                mSkynetConsultData.fromName_ = fromName_;
                if ((fromBit & 0x00000200) == 0x00000200) {
                    flag |= 0x00000200;
                }
                mSkynetConsultData.fromPortrait_ = fromPortrait_;
                if ((fromBit & 0x00000400) == 0x00000400) {
                    flag |= 0x00000400;
                }
                mSkynetConsultData.fromIdentity_ = fromIdentity_;
                if ((fromBit & 0x00000800) == 0x00000800) {
                    flag |= 0x00000800;
                }
                mSkynetConsultData.toIdentity_ = toIdentity_;
                if ((fromBit & 0x00001000) == 0x00001000) {
                    flag |= 0x00001000;
                }
                mSkynetConsultData.consultId_ = consultId_;

                if ((fromBit & 0x00002000) == 0x00002000) {
                    flag |= 0x00002000;
                }
                mSkynetConsultData.consultStatus_ = consultStatus_;

                if ((fromBit & 0x00004000) == 0x00004000) {
                    flag |= 0x00004000;
                }
                mSkynetConsultData.service_ = service_;
                if ((fromBit & 0x00008000) == 0x00008000) {
                    flag |= 0x00008000;
                }
                mSkynetConsultData.result_ = result_;
                if ((fromBit & 0x00010000) == 0x00010000) {
                    flag |= 0x00010000;
                }
                mSkynetConsultData.attachData_ = attachData_;
                // All bits are assigned in one step after the values, replacing the zero the
                // message started with.
                mSkynetConsultData.bitField0_ = flag;
                return mSkynetConsultData;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(IMSkynetConsultData other) {
                if (other == IMSkynetConsultData.getDefaultInstance()) {
                    return this;
                }
                // Each field set in other overwrites this builder's value and sets its bit; fields
                // unset in other leave this builder alone. Merging other with only toId = 7 into a
                // builder holding fromId = 3 and toId = 1 gives fromId 3 and toId 7.
                if (other.hasFromId()) {
                    setFromId(other.getFromId());
                }
                if (other.hasToId()) {
                    setToId(other.getToId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasChanceId()) {
                    setChanceId(other.getChanceId());
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasMsgType()) {
                    setMsgType(other.getMsgType());
                }
                if (other.hasMsgData()) {
                    setMsgData(other.getMsgData());
                }
                if (other.hasFromSource()) {
                    setFromSource(other.getFromSource());
                }
                if (other.hasFromName()) {
                    // Copies the raw Object instead of calling getFromName, so the other message's
                    // stored bytes are neither decoded nor altered and invalid UTF-8 survives the
                    // merge.
                    bitField0_ |= 0x00000100;
                    fromName_ = other.fromName_;
                }

                // Same raw copy for fromPortrait_, keeping whichever form the other message holds.
                if (other.hasFromPortrait()) {
                    bitField0_ |= 0x00000200;
                    fromPortrait_ = other.fromPortrait_;
                }
                if (other.hasFromIdentity()) {
                    setFromIdentity(other.getFromIdentity());
                }
                if (other.hasToIdentity()) {
                    setToIdentity(other.getToIdentity());
                }

                if (other.hasConsultId()) {
                    setConsultId(other.getConsultId());
                }

                if (other.hasConsultStatus()) {
                    setConsultStatus(other.getConsultStatus());
                }

                if (other.hasService()) {
                    setService(other.getService());
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }

                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // Unknown bytes accumulate: this builder's come first, followed by other's, so
                // merging the same message twice repeats its unknown fields.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMSkynetConsultData data = null;
                try {
                    data = IMSkynetConsultData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    data = (IMSkynetConsultData) e.getUnfinishedMessage();
                    // Rethrown only after the finally block has merged the partial data.
                    throw e;
                } finally {
                    if (data != null) {
                        mergeFrom(data);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The builder's own presence bits, with the same layout as the message's bitField0_
             * and independent of any message built from it.
             */
            private int bitField0_;

            private int fromId_;

            public boolean hasFromId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getFromId() {
                return fromId_;
            }

            /**
             * A setter always marks the field present, even for 0, so setFromId(0) makes the built
             * message write field 1 as two bytes: tag 8 and value 0.
             */
            public Builder setFromId(int value) {
                bitField0_ |= 0x00000001;
                fromId_ = value;

                return this;
            }

            /**
             * Drops the bit and restores 0, so the builder looks as if fromId had never been set
             * and build omits it.
             */
            public Builder clearFromId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromId_ = 0;

                return this;
            }

            private int toId_;

            public boolean hasToId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getToId() {
                return toId_;
            }

            /**
             * Field 2, bit 0x00000002; like every setter here it returns this so calls can be
             * chained.
             */
            public Builder setToId(int value) {
                bitField0_ |= 0x00000002;
                toId_ = value;

                return this;
            }

            public Builder clearToId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                toId_ = 0;

                return this;
            }

            private int msgId_;

            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getMsgId() {
                return msgId_;
            }

            /**
             * Field 3, bit 0x00000004; a set msgId of 0 is still written.
             */
            public Builder setMsgId(int value) {
                bitField0_ |= 0x00000004;
                msgId_ = value;

                return this;
            }

            public Builder clearMsgId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                msgId_ = 0;

                return this;
            }

            private int chanceId_;

            public boolean hasChanceId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getChanceId() {
                return chanceId_;
            }

            /**
             * Field 4, bit 0x00000008; setting it again simply overwrites the value.
             */
            public Builder setChanceId(int value) {
                bitField0_ |= 0x00000008;
                chanceId_ = value;

                return this;
            }

            public Builder clearChanceId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                chanceId_ = 0;
                return this;
            }

            private int createTime_;

            public boolean hasCreateTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }


            public int getCreateTime() {
                return createTime_;
            }

            /**
             * Field 5, bit 0x00000010; a negative int is accepted and written as a five-byte
             * unsigned varint.
             */
            public Builder setCreateTime(int value) {
                bitField0_ |= 0x00000010;
                createTime_ = value;
                return this;
            }

            public Builder clearCreateTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                createTime_ = 0;

                return this;
            }

            private int msgType_;

            public boolean hasMsgType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getMsgType() {
                return msgType_;
            }

            /**
             * Field 6, bit 0x00000020; in IMSkynetConsultDataAck field 6 is consultId instead.
             */
            public Builder setMsgType(int value) {
                bitField0_ |= 0x00000020;
                msgType_ = value;
                return this;
            }

            public Builder clearMsgType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                msgType_ = 0;
                return this;
            }

            private ByteString msgData_ = ByteString.EMPTY;

            public boolean hasMsgData() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public ByteString getMsgData() {
                return msgData_;
            }

            /**
             * null is refused so the field always holds a ByteString; an empty ByteString is
             * accepted and, with its bit set, is still written as tag 58 followed by a zero
             * length.
             */
            public Builder setMsgData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                msgData_ = value;

                return this;
            }

            public Builder clearMsgData() {
                bitField0_ = (bitField0_ & ~0x00000040);

                // The default instance's msgData is ByteString.EMPTY, set by initFields.
                msgData_ = getDefaultInstance().getMsgData();

                return this;
            }

            private int fromSource_;

            public boolean hasFromSource() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public int getFromSource() {

                return fromSource_;
            }

            /**
             * Field 8, bit 0x00000080; the value is written as an unsigned varint whatever its
             * sign.
             */
            public Builder setFromSource(int value) {
                bitField0_ |= 0x00000080;
                fromSource_ = value;

                return this;
            }

            public Builder clearFromSource() {
                bitField0_ = (bitField0_ & ~0x00000080);

                fromSource_ = 0;

                return this;
            }

            /**
             * Starts as the empty String; like the message's fromName_ it may later hold a String
             * or a ByteString depending on the last setter or getter used.
             */
            private Object fromName_ = "";

            public boolean hasFromName() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * Same decode-and-cache as the message's getFromName: stored bytes are decoded as
             * UTF-8 and replaced by the String only when they were valid.
             */
            public String getFromName() {

                Object ref = fromName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fromName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores the String as given; conversion to UTF-8 bytes is left to getFromNameBytes or
             * to sizing and writing the built message.
             */
            public Builder setFromName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                fromName_ = value;

                return this;
            }

            /**
             * Encodes a stored String to UTF-8 once and caches the bytes in the builder.
             */
            public ByteString getFromNameBytes() {

                Object ref = fromName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fromName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }


            }

            /**
             * Stores the bytes without any UTF-8 check; invalid sequences pass through build and
             * writeTo unchanged, and only getFromName shows them altered by decoding.
             */
            public Builder setFromNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                fromName_ = value;

                return this;
            }

            public Builder clearFromName() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // The default instance's fromName is the empty String set by initFields.
                fromName_ = getDefaultInstance().getFromName();
                return this;
            }

            private Object fromPortrait_ = "";

            public boolean hasFromPortrait() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * Decodes stored bytes as UTF-8 for fromPortrait_, caching the String only for valid
             * input.
             */
            public String getFromPortrait() {

                Object ref = fromPortrait_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        fromPortrait_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }

            }

            /**
             * String form of fromPortrait; null is refused and encoding is deferred until the
             * bytes are needed.
             */
            public Builder setFromPortrait(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                fromPortrait_ = value;
                return this;
            }

            /**
             * Encodes and caches fromPortrait_ as UTF-8 bytes, replacing the stored String.
             */
            public ByteString getFromPortraitBytes() {

                Object ref = fromPortrait_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fromPortrait_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Byte form of fromPortrait, stored without UTF-8 validation.
             */
            public Builder setFromPortraitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                fromPortrait_ = value;

                return this;
            }

            public Builder clearFromPortrait() {
                bitField0_ = (bitField0_ & ~0x00000200);
                // Resets to the empty String held by the default instance.
                fromPortrait_ = getDefaultInstance().getFromPortrait();
                return this;
            }

            private int fromIdentity_;

            public boolean hasFromIdentity() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public int getFromIdentity() {
                return fromIdentity_;
            }

            /**
             * Field 11, bit 0x00000400; in IMSkynetConsultReadAck fromIdentity is field 5 instead.
             */
            public Builder setFromIdentity(int value) {
                bitField0_ |= 0x00000400;
                fromIdentity_ = value;
                return this;
            }

            public Builder clearFromIdentity()

            {

                bitField0_ = (bitField0_ & ~0x00000400);

                fromIdentity_ = 0;

                return this;
            }

            private int toIdentity_;

            public boolean hasToIdentity() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            public int getToIdentity() {
                return toIdentity_;
            }

            /**
             * Field 12, bit 0x00000800.
             */
            public Builder setToIdentity(int value) {
                bitField0_ |= 0x00000800;
                toIdentity_ = value;

                return this;
            }

            public Builder clearToIdentity()

            {

                bitField0_ = (bitField0_ & ~0x00000800);

                toIdentity_ = 0;

                return this;
            }

            private int consultId_;

            public boolean hasConsultId() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public int getConsultId() {
                return consultId_;
            }

            /**
             * Here consultId is field 13 with bit 0x00001000; in IMSkynetConsultDataAck the same
             * name is field 6, so bytes of one message parsed as the other put values under
             * different names.
             */
            public Builder setConsultId(int value) {
                bitField0_ |= 0x00001000;
                consultId_ = value;

                return this;
            }

            public Builder clearConsultId()

            {

                bitField0_ = (bitField0_ & ~0x00001000);

                consultId_ = 0;

                return this;
            }

            private int consultStatus_;

            public boolean hasConsultStatus() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public int getConsultStatus() {
                return consultStatus_;
            }

            /**
             * Field 14, bit 0x00002000; in IMSkynetConsultDataAck consultStatus is field 7.
             */
            public Builder setConsultStatus(int value) {
                bitField0_ |= 0x00002000;
                consultStatus_ = value;

                return this;
            }

            public Builder clearConsultStatus()

            {

                bitField0_ = (bitField0_ & ~0x00002000);

                consultStatus_ = 0;

                return this;
            }

            private int service_;

            public boolean hasService() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public int getService() {
                return service_;
            }

            /**
             * Field 15, bit 0x00004000, the last field whose tag fits in one byte.
             */
            public Builder setService(int value) {
                bitField0_ |= 0x00004000;
                service_ = value;

                return this;
            }

            public Builder clearService()

            {

                bitField0_ = (bitField0_ & ~0x00004000);

                service_ = 0;

                return this;
            }

            private int result_;

            public boolean hasResult() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public int getResult() {
                return result_;
            }

            /**
             * Field 16, bit 0x00008000: a result of 1 costs three bytes on the wire, two for tag
             * 128 and one for the value.
             */
            public Builder setResult(int value) {
                bitField0_ |= 0x00008000;
                result_ = value;

                return this;
            }

            public Builder clearResult()

            {

                bitField0_ = (bitField0_ & ~0x00008000);

                result_ = 0;

                return this;
            }

            private ByteString attachData_ = ByteString.EMPTY;

            public boolean hasAttachData() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            public ByteString getAttachData() {

                return attachData_;
            }

            /**
             * Field 20, bit 0x00010000; null is refused, empty bytes are accepted and still
             * written when set.
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                attachData_ = value;

                return this;
            }

            public Builder clearAttachData()

            {

                bitField0_ = (bitField0_ & ~0x00010000);

                // Resets to ByteString.EMPTY taken from the default instance.
                attachData_ = getDefaultInstance().getAttachData();

                return this;
            }
        }


        /**
         * Java serialization of this message is handed to the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not; this message has no
         * required fields, so only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The first call stores 1 and every call returns true, because no field of this message is
         * required.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * -1 marks the size as not yet computed; any real size is zero or more, so the sentinel
         * cannot clash with a result.
         */
        private int memoizedSerializedSize = -1;


        /**
         * Adds, for each set field, the tag size plus the encoded value, then the raw unknown
         * bytes, and caches the total. Example: fromId = 150 (one tag byte, two value bytes) plus
         * fromName "ab" (one tag byte, one length byte, two data bytes) gives 3 + 4 = 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // The cache is never reset; it relies on the message's field values not changing after
            // construction, which holds because the message exposes no setters.
            if (size != -1) {
                return size;
            }
            int finalSize = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                finalSize += CodedOutputStream.computeUInt32Size(1, fromId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                finalSize += CodedOutputStream.computeUInt32Size(2, toId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                finalSize += CodedOutputStream.computeUInt32Size(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                finalSize += CodedOutputStream.computeUInt32Size(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                finalSize += CodedOutputStream.computeUInt32Size(5, createTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                finalSize += CodedOutputStream.computeUInt32Size(6, msgType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                finalSize += CodedOutputStream.computeBytesSize(7, msgData_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                finalSize += CodedOutputStream.computeUInt32Size(8, fromSource_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // getFromNameBytes may convert and cache fromName_ as bytes, so sizing also
                // prepares the exact bytes that writeTo will emit.
                finalSize += CodedOutputStream.computeBytesSize(9, getFromNameBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                finalSize += CodedOutputStream.computeBytesSize(10, getFromPortraitBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                finalSize += CodedOutputStream.computeUInt32Size(11, fromIdentity_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                finalSize += CodedOutputStream.computeUInt32Size(12, toIdentity_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                finalSize += CodedOutputStream.computeUInt32Size(13, consultId_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                finalSize += CodedOutputStream.computeUInt32Size(14, consultStatus_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                finalSize += CodedOutputStream.computeUInt32Size(15, service_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Field 16's tag needs two bytes, so result = 1 counts 2 + 1 = 3.
                finalSize += CodedOutputStream.computeUInt32Size(16, result_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // Tag 162 takes two bytes, so attachData of 3 bytes counts 2 + 1 + 3 = 6.
                finalSize += CodedOutputStream.computeBytesSize(20, attachData_);
            }

            // Unknown fields count at their raw length, since writeTo copies them byte for byte.
            finalSize += unknownFields.size();
            memoizedSerializedSize = finalSize;
            return finalSize;

        }

        /**
         * Its result is not used; the call only fills memoizedSerializedSize before any byte is
         * written.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            // Fields are written in field-number order, regardless of the order in which they were
            // read or set.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, fromId_);
            }

            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, toId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, createTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt32(6, msgType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, msgData_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, fromSource_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getFromNameBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getFromPortraitBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeUInt32(11, fromIdentity_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeUInt32(12, toIdentity_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeUInt32(13, consultId_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeUInt32(14, consultStatus_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeUInt32(15, service_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeUInt32(16, result_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(20, attachData_);
            }

            // Unknown fields go last, so a field that arrived unrecognised in the middle of the
            // input is re-emitted after all known fields.
            output.writeRawBytes(unknownFields);
        }

        /**
         * Raw bytes of fields this class does not recognise; set once by a constructor, empty for
         * the default instance, and never decoded.
         */
        private final ByteString unknownFields;

    }

    /**
     * Read-only accessors shared by IMSkynetConsultData and its Builder, so code can read either
     * one without knowing which it holds.
     */
    public interface IMSkynetConsultDataOrBuilder extends MessageLiteOrBuilder {

        // optional uint32 fromId = 1;
        boolean hasFromId();


        int getFromId();


        // optional uint32 toId = 2;
        boolean hasToId();


        int getToId();

        // optional uint32 msgId = 3;
        boolean hasMsgId();


        int getMsgId();

        // optional uint32 chanceId = 4;
        boolean hasChanceId();


        int getChanceId();


        // optional uint32 createTime = 5;
        boolean hasCreateTime();


        int getCreateTime();


        // optional uint32 msgType = 6;
        boolean hasMsgType();


        int getMsgType();


        // optional bytes msgData = 7;
        boolean hasMsgData();


        ByteString getMsgData();

        // optional uint32 fromSource = 8;
        boolean hasFromSource();


        int getFromSource();

        // optional string fromName = 9;
        boolean hasFromName();


        /**
         * On both implementations this call may replace stored bytes with their decoded String.
         */
        String getFromName();


        /**
         * On both implementations this call may replace a stored String with its UTF-8 bytes.
         */
        ByteString getFromNameBytes();

        // optional string fromPortrait = 10;
        boolean hasFromPortrait();


        String getFromPortrait();


        ByteString getFromPortraitBytes();

        // optional uint32 fromIdentity = 11;


        boolean hasFromIdentity();


        int getFromIdentity();

        // optional uint32 toIdentity = 12;
        boolean hasToIdentity();


        int getToIdentity();

        // optional uint32 consultId = 13;
        boolean hasConsultId();


        int getConsultId();


        // optional uint32 consultStatus = 14;
        boolean hasConsultStatus();


        int getConsultStatus();

        // optional uint32 service = 15;
        boolean hasService();


        int getService();


        // optional uint32 result = 16;
        boolean hasResult();


        int getResult();


        // optional bytes attachData = 20;
        boolean hasAttachData();


        ByteString getAttachData();

    }

    /**
     * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultDataAck}
     */
    public static final class IMSkynetConsultDataAck extends GeneratedMessageLite implements IMSkynetConsultDataAckOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Same parse loop as IMSkynetConsultData, for ten fields. From tag 48 on the numbering
         * differs from that message: here field 6 is consultId, 7 consultStatus, 8 service and 9
         * result, and fields 6 to 9 of IMSkynetConsultData arrive here under those names.
         */
        private IMSkynetConsultDataAck(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
            try {
                boolean done = false;
                while (!done) {
                    int readTag = input.readTag();
                    switch (readTag) {
                        // Every tag without its own case, including known numbers with an
                        // unexpected wire type, is copied into codedOutputStream; a false result
                        // stops the loop.
                        default: {
                            if (!parseUnknownField(input, codedOutputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                        }
                        // End of input, reported by readTag as 0, ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // The bit is set before the value is read; a repeated field keeps the
                            // last value read.
                            bitField0_ |= 0x00000001;
                            this.fromId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            this.toId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            this.msgId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            this.chanceId_ = input.readUInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            this.createTime_ = input.readUInt32();
                            break;

                        }
                        // Tag 48 is field 6 as a varint and is read into consultId_ here, while
                        // the same tag means msgType in IMSkynetConsultData.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            this.consultId_ = input.readUInt32();
                            break;
                        }
                        // 56 = 7 << 3, a varint consultStatus; in IMSkynetConsultData field 7 is
                        // the byte field msgData with tag 58.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            this.consultStatus_ = input.readUInt32();
                            break;
                        }
                        // 64 = 8 << 3: service.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            this.service_ = input.readUInt32();
                            break;
                        }
                        // 72 = 9 << 3: result, which here has a one-byte tag, unlike result as
                        // field 16 in IMSkynetConsultData.
                        case 72: {
                            bitField0_ |= 0x00000100;
                            this.result_ = input.readUInt32();
                            break;
                        }
                        // 162 = 20 << 3 | 2: attachData as length-delimited bytes, bit 0x00000200.
                        case 162: {
                            bitField0_ |= 0x00000200;
                            this.attachData_ = input.readBytes();
                            break;
                        }
                    }

                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception so Builder.mergeFrom can merge
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures become InvalidProtocolBufferException with the same partial
                // message attached.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Moves buffered unknown bytes into output before they are read.
                    codedOutputStream.flush();
                } catch (IOException e) {

                } finally {
                    // Assigned in an inner finally so the final field always receives a value.
                    this.unknownFields = output.toByteString();
                }
                // Base class hook, run on both success and failure.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by Builder.buildPartial, which copies values and bits in afterwards.
         */
        private IMSkynetConsultDataAck(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once for defaultInstance; the static block then applies initFields.
         */
        private IMSkynetConsultDataAck(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parser behind all parseFrom overloads; it creates a fresh message for each call.
         */
        public static Parser<IMSkynetConsultDataAck> PARSER = new AbstractParser<IMSkynetConsultDataAck>() {
            @Override
            public IMSkynetConsultDataAck parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMSkynetConsultDataAck(input, extensionRegistry);
            }
        };

        /**
         * Shared empty message with no bits set; Builder.mergeFrom skips it by identity.
         */
        private static final IMSkynetConsultDataAck defaultInstance = new IMSkynetConsultDataAck(true);

        static {
            // Until this runs attachData_ of the default instance is null.
            defaultInstance.initFields();
        }

        public static IMSkynetConsultDataAck getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMSkynetConsultDataAck getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<IMSkynetConsultDataAck> getParserForType() {
            return PARSER;
        }

        /**
         * Ten presence bits, 0x00000001 for fromId up to 0x00000200 for attachData, in declaration
         * order.
         */
        private int bitField0_;
        public static final int FROM_ID_FIELD_NUMBER = 1;
        private int fromId_;

        /**
         * true only when fromId appeared in the input or was set on the builder, even if its value
         * is 0.
         */
        public boolean hasFromId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getFromId() {
            return fromId_;
        }

        public static final int TO_ID_FIELD_NUMBER = 2;
        private int toId_;

        public boolean hasToId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getToId() {
            return toId_;
        }

        public static final int MSG_ID_FIELD_NUMBER = 3;
        private int msgId_;

        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getMsgId() {
            return msgId_;
        }

        public static final int CHANCE_ID_FIELD_NUMBER = 4;
        private int chanceId_;

        public boolean hasChanceId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getChanceId() {
            return chanceId_;
        }

        public static final int CREATE_TIME_FIELD_NUMBER = 5;
        private int createTime_;

        public boolean hasCreateTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getCreateTime() {
            return createTime_;
        }

        /**
         * Field 6 in this message, field 13 in IMSkynetConsultData.
         */
        public static final int CONSULT_ID_FIELD_NUMBER = 6;
        private int consultId_;

        public boolean hasConsultId() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getConsultId() {

            return consultId_;
        }

        /**
         * Field 7 here, field 14 in IMSkynetConsultData.
         */
        public static final int CONSULT_STATUS_FIELD_NUMBER = 7;
        private int consultStatus_;

        public boolean hasConsultStatus() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public int getConsultStatus() {
            return consultStatus_;
        }

        public static final int SERVICE_FIELD_NUMBER = 8;
        private int service_;

        public boolean hasService() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public int getService() {
            return service_;
        }

        public static final int RESULT_FIELD_NUMBER = 9;
        private int result_;

        public boolean hasResult() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public int getResult() {
            return result_;
        }

        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        private ByteString attachData_;

        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public ByteString getAttachData() {
            return attachData_;
        }


        /**
         * Defaults for a missing field: 0 for the nine uint32 fields, ByteString.EMPTY for
         * attachData_; presence bits are left clear.
         */
        private void initFields() {
            fromId_ = 0;
            toId_ = 0;
            msgId_ = 0;
            chanceId_ = 0;
            createTime_ = 0;
            consultId_ = 0;
            consultStatus_ = 0;
            service_ = 0;
            result_ = 0;
            attachData_ = ByteString.EMPTY;
        }

        /**
         * Delegates to PARSER; with no required fields, the initialization check in AbstractParser
         * never fails for this message.
         */
        public static IMSkynetConsultDataAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultDataAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultDataAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultDataAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultDataAck parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultDataAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint byte count, then exactly that many bytes; returns null at end of stream.
         */
        public static IMSkynetConsultDataAck parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSkynetConsultDataAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSkynetConsultDataAck parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultDataAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Preloads a builder with prototype's set fields and unknown fields.
         */
        public static Builder newBuilder(IMSkynetConsultDataAck prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            // New builder holding a copy of this message's set fields; edits to it never change
            // this message.
            return newBuilder(this);
        }

        /**
         * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultDataAck}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSkynetConsultDataAck, Builder> implements IMSkynetConsultDataAckOrBuilder {
            // Construct using com.melsanor.internal.imsdk.protobuf.IMSkynetConsultDataAck.newBuilder()
            private Builder() {
                // Calls an empty method; construction only runs field initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores every value to its default and clears all ten presence bits, leaving the
             * builder as newly created.
             */
            @Override
            public Builder clear() {
                super.clear();
                fromId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                toId_ = 0;
                msgId_ = 0;
                chanceId_ = 0;
                createTime_ = 0;
                consultId_ = 0;
                consultStatus_ = 0;
                service_ = 0;
                result_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                bitField0_ = (bitField0_ & ~0x00000004);
                bitField0_ = (bitField0_ & ~0x00000008);
                bitField0_ = (bitField0_ & ~0x00000010);
                bitField0_ = (bitField0_ & ~0x00000020);
                bitField0_ = (bitField0_ & ~0x00000040);
                bitField0_ = (bitField0_ & ~0x00000080);
                bitField0_ = (bitField0_ & ~0x00000100);
                attachData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @Override
            public IMSkynetConsultDataAck getDefaultInstanceForType() {
                return IMSkynetConsultDataAck.getDefaultInstance();
            }

            /**
             * Always succeeds for this message, as isInitialized has nothing to check.
             */
            @Override
            public IMSkynetConsultDataAck build() {
                IMSkynetConsultDataAck result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all values and rebuilds the bits; for example a builder with consultId and
             * result set gives flag 0x00000120 (0x20 | 0x100).
             */
            @Override
            public IMSkynetConsultDataAck buildPartial() {
                IMSkynetConsultDataAck mSkynetConsultDataAck = new IMSkynetConsultDataAck(this);
                int flag = 0x00000000;
                int fromBit = bitField0_;
                if ((fromBit & 0x00000001) == 0x00000001) {
                    flag |= 0x00000001;
                }

                mSkynetConsultDataAck.fromId_ = fromId_;
                if ((fromBit & 0x00000002) == 0x00000002) {
                    flag |= 0x00000002;
                }
                mSkynetConsultDataAck.toId_ = toId_;

                if ((fromBit & 0x00000004) == 0x00000004) {
                    flag |= 0x00000004;
                }
                mSkynetConsultDataAck.msgId_ = msgId_;

                if ((fromBit & 0x00000008) == 0x00000008) {
                    flag |= 0x00000008;
                }
                mSkynetConsultDataAck.chanceId_ = chanceId_;

                if ((fromBit & 0x00000010) == 0x00000010) {
                    flag |= 0x00000010;
                }
                mSkynetConsultDataAck.createTime_ = createTime_;

                if ((fromBit & 0x00000020) == 0x00000020) {
                    flag |= 0x00000020;
                }
                mSkynetConsultDataAck.consultId_ = consultId_;

                if ((fromBit & 0x00000040) == 0x00000040) {
                    flag |= 0x00000040;
                }
                mSkynetConsultDataAck.consultStatus_ = consultStatus_;
                if ((fromBit & 0x00000080) == 0x00000080) {
                    flag |= 0x00000080;
                }
                mSkynetConsultDataAck.service_ = service_;
                if ((fromBit & 0x00000100) == 0x00000100) {
                    flag |= 0x00000100;
                }
                mSkynetConsultDataAck.result_ = result_;
                if ((fromBit & 0x00000200) == 0x00000200) {
                    flag |= 0x00000200;
                }
                // attachData is shared by reference; ByteString is immutable, so the builder's
                // later changes replace its reference only.
                mSkynetConsultDataAck.attachData_ = attachData_;
                mSkynetConsultDataAck.bitField0_ = flag;
                return mSkynetConsultDataAck;
            }

            /**
             * Copies set fields and unknown fields into a fresh builder via buildPartial and
             * mergeFrom.
             */
            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Fields set in other overwrite this builder's values; unset ones leave them as they
             * are.
             */
            @Override
            public Builder mergeFrom(IMSkynetConsultDataAck other) {
                if (other == IMSkynetConsultDataAck.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFromId()) {
                    setFromId(other.getFromId());
                }
                if (other.hasToId()) {
                    setToId(other.getToId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasChanceId()) {
                    setChanceId(other.getChanceId());
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                if (other.hasConsultId()) {
                    setConsultId(other.getConsultId());
                }
                if (other.hasConsultStatus()) {
                    setConsultStatus(other.getConsultStatus());
                }
                if (other.hasService()) {
                    setService(other.getService());
                }
                if (other.hasResult()) {
                    setResult(other.getResult());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // Appends other's unknown bytes after this builder's own.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * On a parse error the partial message is merged before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMSkynetConsultDataAck data = null;
                try {
                    data = IMSkynetConsultDataAck.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    data = (IMSkynetConsultDataAck) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (data != null) {
                        mergeFrom(data);
                    }
                }
                return this;
            }

            /**
             * No required fields, so building is always allowed.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }


            /**
             * Builder-side presence bits with the same layout as the message's.
             */
            private int bitField0_;

            private int fromId_;

            public boolean hasFromId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getFromId() {
                return fromId_;
            }

            /**
             * Marks fromId present even for 0, so it is written as tag 8 plus value.
             */
            public Builder setFromId(int value) {
                bitField0_ |= 0x00000001;
                fromId_ = value;

                return this;
            }

            /**
             * Clearing removes the bit, so build omits the field entirely.
             */
            public Builder clearFromId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromId_ = 0;

                return this;
            }

            private int toId_;

            public boolean hasToId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getToId() {
                return toId_;
            }

            public Builder setToId(int value) {
                bitField0_ |= 0x00000002;
                toId_ = value;

                return this;
            }

            public Builder clearToId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                toId_ = 0;

                return this;
            }

            private int msgId_;

            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x00000004;
                msgId_ = value;

                return this;
            }

            public Builder clearMsgId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                msgId_ = 0;

                return this;
            }

            private int chanceId_;

            public boolean hasChanceId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getChanceId() {
                return chanceId_;
            }

            public Builder setChanceId(int value) {
                bitField0_ |= 0x00000008;
                chanceId_ = value;

                return this;
            }

            public Builder clearChanceId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                chanceId_ = 0;
                return this;
            }

            private int createTime_;

            public boolean hasCreateTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }


            public int getCreateTime() {
                return createTime_;
            }

            public Builder setCreateTime(int value) {
                bitField0_ |= 0x00000010;
                createTime_ = value;
                return this;
            }

            public Builder clearCreateTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                createTime_ = 0;

                return this;
            }


            private int consultId_;

            public boolean hasConsultId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getConsultId() {

                return consultId_;
            }

            /**
             * Bit 0x00000020 here; the written tag is 48 because consultId is field 6 in this
             * message.
             */
            public Builder setConsultId(int value) {
                bitField0_ |= 0x00000020;
                consultId_ = value;

                return this;
            }

            public Builder clearConsultId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                consultId_ = 0;
                return this;
            }

            private int consultStatus_;

            public boolean hasConsultStatus() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public int getConsultStatus() {
                return consultStatus_;
            }

            /**
             * Bit 0x00000040, written with tag 56.
             */
            public Builder setConsultStatus(int value) {
                bitField0_ |= 0x00000040;
                consultStatus_ = value;
                return this;
            }

            public Builder clearConsultStatus() {
                bitField0_ = (bitField0_ & ~0x00000040);
                consultStatus_ = 0;

                return this;
            }

            private int service_;

            public boolean hasService() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public int getService() {
                return service_;
            }

            /**
             * Bit 0x00000080, written with tag 64.
             */
            public Builder setService(int value) {
                bitField0_ |= 0x00000080;
                service_ = value;

                return this;
            }

            public Builder clearService() {
                bitField0_ = (bitField0_ & ~0x00000080);
                service_ = 0;
                return this;
            }

            private int result_;

            public boolean hasResult() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public int getResult() {
                return result_;
            }

            /**
             * Bit 0x00000100, tag 72: a result of 300 costs one tag byte and two value bytes.
             */
            public Builder setResult(int value) {
                bitField0_ |= 0x00000100;
                result_ = value;
                return this;
            }

            public Builder clearResult() {
                bitField0_ = (bitField0_ & ~0x00000100);
                result_ = 0;
                return this;
            }

            private ByteString attachData_ = ByteString.EMPTY;


            public boolean hasAttachData() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public ByteString getAttachData() {

                return attachData_;
            }

            /**
             * null refused; an empty value with its bit set is still written as tag 162 and length
             * 0.
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                attachData_ = value;

                return this;
            }

            public Builder clearAttachData()

            {

                bitField0_ = (bitField0_ & ~0x00000200);
                // Resets to ByteString.EMPTY from the default instance.
                attachData_ = getDefaultInstance().getAttachData();
                return this;
            }
        }

        /**
         * Serialization is delegated to the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Only 1 is ever stored here, as there is nothing required to check.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Caches 1 on the first call; always true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;


        /**
         * Sums tag plus value sizes for set fields and adds unknown bytes: consultId 6 and
         * consultStatus 1 give 2 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int finalSize = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                finalSize += CodedOutputStream.computeUInt32Size(1, fromId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                finalSize += CodedOutputStream.computeUInt32Size(2, toId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                finalSize += CodedOutputStream.computeUInt32Size(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                finalSize += CodedOutputStream.computeUInt32Size(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                finalSize += CodedOutputStream.computeUInt32Size(5, createTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                finalSize += CodedOutputStream.computeUInt32Size(6, consultId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                finalSize += CodedOutputStream.computeUInt32Size(7, consultStatus_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                finalSize += CodedOutputStream.computeUInt32Size(8, service_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                finalSize += CodedOutputStream.computeUInt32Size(9, result_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // Two tag bytes, a length prefix and the data; 3 data bytes count 6.
                finalSize += CodedOutputStream.computeBytesSize(20, attachData_);
            }

            // Unknown bytes are counted at their raw length and written as they are.
            finalSize += unknownFields.size();
            memoizedSerializedSize = finalSize;
            return finalSize;

        }

        /**
         * The size call only fills the cache; fields are then written in field-number order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, fromId_);
            }

            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, toId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, createTime_);
            }

            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt32(6, consultId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt32(7, consultStatus_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, service_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeUInt32(9, result_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(20, attachData_);
            }

            // Unknown fields follow all known ones, whatever their position in the original input.
            output.writeRawBytes(unknownFields);
        }

        /**
         * Raw unrecognised bytes, empty for the default instance.
         */
        private final ByteString unknownFields;

    }

    /**
     * Read-only accessors shared by IMSkynetConsultDataAck and its Builder.
     */
    public interface IMSkynetConsultDataAckOrBuilder extends MessageLiteOrBuilder {

        // optional uint32 fromId = 1;
        boolean hasFromId();


        int getFromId();


        // optional uint32 toId = 2;
        boolean hasToId();


        int getToId();

        // optional uint32 msgId = 3;
        boolean hasMsgId();


        int getMsgId();

        // optional uint32 chanceId = 4;
        boolean hasChanceId();


        int getChanceId();


        // optional uint32 createTime = 5;
        boolean hasCreateTime();


        int getCreateTime();


        // optional uint32 consultId = 6;
        boolean hasConsultId();


        int getConsultId();


        // optional uint32 consultStatus = 7;
        boolean hasConsultStatus();


        int getConsultStatus();

        // optional uint32 service = 8;
        boolean hasService();


        int getService();


        // optional uint32 result = 9;
        boolean hasResult();


        int getResult();


        // optional bytes attachData = 20;
        boolean hasAttachData();


        ByteString getAttachData();

    }


    /**
     * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultCounselorStatusNotify}
     */
    public static final class IMSkynetConsultCounselorStatusNotify extends GeneratedMessageLite implements IMSkynetConsultCounselorStatusNotifyOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Parses five fields. A required field missing from the input is not an error here, as
         * this constructor never checks requirements; the check happens in isInitialized, which
         * AbstractParser's parseFrom runs on the result.
         */
        private IMSkynetConsultCounselorStatusNotify(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
            try {
                boolean done = false;
                while (!done) {
                    int readTag = input.readTag();
                    switch (readTag) {

                        // Unlisted tags are kept as unknown fields; a false result stops the loop.
                        default: {
                            if (!parseUnknownField(input, codedOutputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 0 marks the end of input.
                        case 0:
                            done = true;
                            break;

                        // 8 = 1 << 3: chanceId, required; a value of 0 read here still counts as
                        // present.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            this.chanceId_ = input.readUInt32();
                            break;
                        }
                        // 16 = 2 << 3: studentId, required.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            this.studentId_ = input.readUInt32();
                            break;
                        }
                        // 24 = 3 << 3: counselorId, required.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            this.counselorId_ = input.readUInt32();
                            break;
                        }
                        // 32 = 4 << 3: counselorStatus, required.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            this.counselorStatus_ = input.readUInt32();
                            break;
                        }
                        // 162: attachData, the only optional field, bit 0x00000010.
                        case 162: {
                            bitField0_ |= 0x00000010;
                            this.attachData_ = input.readBytes();
                            break;
                        }
                    }

                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message, possibly lacking required fields, is attached to the
                // exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped with the partial message as well.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes buffered unknown bytes into output.
                    codedOutputStream.flush();
                } catch (IOException e) {

                } finally {
                    // Assigned in an inner finally so the final field always gets a value.
                    this.unknownFields = output.toByteString();
                }
                // Base class hook, run on both paths.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by Builder.buildPartial; values and bits are copied afterwards.
         */
        private IMSkynetConsultCounselorStatusNotify(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once for defaultInstance; the static block then applies initFields.
         */
        private IMSkynetConsultCounselorStatusNotify(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * parseFrom overloads built on this parser throw InvalidProtocolBufferException when any
         * of the four required fields is absent, while parsePartialFrom returns the message
         * anyway.
         */
        public static Parser<IMSkynetConsultCounselorStatusNotify> PARSER = new AbstractParser<IMSkynetConsultCounselorStatusNotify>() {
            @Override
            public IMSkynetConsultCounselorStatusNotify parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMSkynetConsultCounselorStatusNotify(input, extensionRegistry);
            }
        };

        /**
         * The default instance has no bits set, so isInitialized on it returns false.
         */
        private static final IMSkynetConsultCounselorStatusNotify defaultInstance = new IMSkynetConsultCounselorStatusNotify(true);

        static {
            // Until this runs attachData_ of the default instance is null.
            defaultInstance.initFields();
        }

        public static IMSkynetConsultCounselorStatusNotify getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMSkynetConsultCounselorStatusNotify getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<IMSkynetConsultCounselorStatusNotify> getParserForType() {
            return PARSER;
        }

        /**
         * Five presence bits: 0x01 chanceId, 0x02 studentId, 0x04 counselorId, 0x08
         * counselorStatus, 0x10 attachData; isInitialized needs the low four set.
         */
        private int bitField0_;
        // required uint32 chanceId = 1;
        public static final int CHANCE_ID_FIELD_NUMBER = 1;
        private int chanceId_;

        /**
         * Checked by isInitialized; a set chanceId of 0 satisfies the requirement.
         */
        public boolean hasChanceId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getChanceId() {
            return chanceId_;
        }

        // required uint32 studentId = 2;
        public static final int STUDENT_ID_FIELD_NUMBER = 2;
        private int studentId_;

        public boolean hasStudentId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getStudentId() {
            return studentId_;
        }

        // required uint32 counselorId = 3;
        public static final int COUNSELOR_ID_FIELD_NUMBER = 3;
        private int counselorId_;

        public boolean hasCounselorId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getCounselorId() {
            return counselorId_;
        }

        // required uint32 counselorStatus = 4;
        public static final int COUNSELOR_STATUS_FIELD_NUMBER = 4;
        private int counselorStatus_;

        public boolean hasCounselorStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getCounselorStatus() {
            return counselorStatus_;
        }

        // optional bytes attachData = 20;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        private ByteString attachData_;

        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public ByteString getAttachData() {
            return attachData_;
        }


        /**
         * Defaults for missing fields; bits stay clear, so a message left at these defaults is not
         * initialized.
         */
        private void initFields() {
            chanceId_ = 0;
            studentId_ = 0;
            counselorId_ = 0;
            counselorStatus_ = 0;
            attachData_ = ByteString.EMPTY;
        }

        /**
         * Throws InvalidProtocolBufferException if the parsed bytes lack any of chanceId,
         * studentId, counselorId or counselorStatus.
         */
        public static IMSkynetConsultCounselorStatusNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultCounselorStatusNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultCounselorStatusNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultCounselorStatusNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultCounselorStatusNotify parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultCounselorStatusNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Same requirement check; returns null at end of stream.
         */
        public static IMSkynetConsultCounselorStatusNotify parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSkynetConsultCounselorStatusNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSkynetConsultCounselorStatusNotify parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultCounselorStatusNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Copies only prototype's set fields, so a prototype missing required fields yields a
         * builder that build rejects.
         */
        public static Builder newBuilder(IMSkynetConsultCounselorStatusNotify prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }


        /**
         * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultCounselorStatusNotify}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSkynetConsultCounselorStatusNotify, Builder> implements IMSkynetConsultCounselorStatusNotifyOrBuilder {
            // Construct using com.melsanor.internal.imsdk.protobuf.IMSkynetConsultCounselorStatusNotify.newBuilder()
            private Builder() {
                // Calls an empty method; construction only runs field initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                chanceId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                studentId_ = 0;
                counselorId_ = 0;
                counselorStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                bitField0_ = (bitField0_ & ~0x00000004);
                bitField0_ = (bitField0_ & ~0x00000008);
                bitField0_ = (bitField0_ & ~0x00000010);
                attachData_ = ByteString.EMPTY;
                return this;
            }

            @Override
            public IMSkynetConsultCounselorStatusNotify getDefaultInstanceForType() {
                return IMSkynetConsultCounselorStatusNotify.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException, an unchecked exception, when any required
             * field is unset; for example a builder with only chanceId and studentId set cannot be
             * built.
             */
            @Override
            public IMSkynetConsultCounselorStatusNotify build() {
                IMSkynetConsultCounselorStatusNotify result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Skips the requirement check, so it can return a message lacking required fields;
             * such a message still serializes, writing only the set fields.
             */
            @Override
            public IMSkynetConsultCounselorStatusNotify buildPartial() {
                IMSkynetConsultCounselorStatusNotify notify = new IMSkynetConsultCounselorStatusNotify(this);
                int flag = 0x00000000;
                int fromBit = bitField0_;
                // Each block copies one bit; all four required fields plus attachData give
                // 0x0000001F.
                if ((fromBit & 0x00000001) == 0x00000001) {
                    flag |= 0x00000001;
                }

                notify.chanceId_ = chanceId_;
                if ((fromBit & 0x00000002) == 0x00000002) {
                    flag |= 0x00000002;
                }
                notify.studentId_ = studentId_;

                if ((fromBit & 0x00000004) == 0x00000004) {
                    flag |= 0x00000004;
                }
                notify.counselorId_ = counselorId_;

                if ((fromBit & 0x00000008) == 0x00000008) {
                    flag |= 0x00000008;
                }
                notify.counselorStatus_ = counselorStatus_;
                if ((fromBit & 0x00000010) == 0x00000010) {
                    flag |= 0x00000010;
                }
                notify.attachData_ = attachData_;
                notify.bitField0_ = flag;
                return notify;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(IMSkynetConsultCounselorStatusNotify other) {
                if (other == IMSkynetConsultCounselorStatusNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasChanceId()) {
                    setChanceId(other.getChanceId());
                }
                if (other.hasStudentId()) {
                    setStudentId(other.getStudentId());
                }
                if (other.hasCounselorId()) {
                    setCounselorId(other.getCounselorId());
                }
                if (other.hasCounselorStatus()) {
                    setCounselorStatus(other.getCounselorStatus());
                }

                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // Unknown bytes are appended after this builder's own.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMSkynetConsultCounselorStatusNotify notify = null;
                try {
                    notify = IMSkynetConsultCounselorStatusNotify.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    notify = (IMSkynetConsultCounselorStatusNotify) e.getUnfinishedMessage();
                    // Rethrown after the partial message has been merged in the finally block.
                    throw e;
                } finally {
                    if (notify != null) {
                        mergeFrom(notify);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasChanceId()) {
                    return false;
                }
                if (!hasStudentId()) {
                    return false;
                }
                if (!hasCounselorId()) {
                    return false;
                }
                if (!hasCounselorStatus()) {
                    return false;
                }
                return true;
            }

            /**
             * Builder-side presence bits, same layout as the message's.
             */
            private int bitField0_;

            private int chanceId_;

            public boolean hasChanceId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getChanceId() {
                return chanceId_;
            }

            /**
             * Setting chanceId, even to 0, satisfies one of the four requirements.
             */
            public Builder setChanceId(int value) {
                bitField0_ |= 0x00000001;
                chanceId_ = value;

                return this;
            }

            /**
             * Clearing a required field makes build throw until it is set again.
             */
            public Builder clearChanceId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                chanceId_ = 0;

                return this;
            }

            private int studentId_;

            public boolean hasStudentId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getStudentId() {
                return studentId_;
            }

            /**
             * Required field 2; set it before build.
             */
            public Builder setStudentId(int value) {
                bitField0_ |= 0x00000002;
                studentId_ = value;

                return this;
            }

            public Builder clearStudentId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                studentId_ = 0;

                return this;
            }

            private int counselorId_;

            public boolean hasCounselorId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getCounselorId() {
                return counselorId_;
            }

            /**
             * Required field 3; set it before build.
             */
            public Builder setCounselorId(int value) {
                bitField0_ |= 0x00000004;
                counselorId_ = value;

                return this;
            }

            public Builder clearCounselorId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                counselorId_ = 0;
                return this;
            }

            private int counselorStatus_;

            public boolean hasCounselorStatus() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }


            public int getCounselorStatus() {
                return counselorStatus_;
            }

            /**
             * Required field 4; the last of the four checked by isInitialized.
             */
            public Builder setCounselorStatus(int value) {
                bitField0_ |= 0x00000008;
                counselorStatus_ = value;
                return this;
            }

            public Builder clearCounselorStatus() {
                bitField0_ = (bitField0_ & ~0x00000008);
                counselorStatus_ = 0;

                return this;
            }

            private ByteString attachData_ = ByteString.EMPTY;

            public boolean hasAttachData() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public ByteString getAttachData() {

                return attachData_;
            }

            /**
             * Optional field 20; null is refused.
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                attachData_ = value;

                return this;
            }

            public Builder clearAttachData()

            {

                bitField0_ = (bitField0_ & ~0x00000010);
                // Resets to ByteString.EMPTY from the default instance.
                attachData_ = getDefaultInstance().getAttachData();
                return this;
            }
        }

        /**
         * Serialization is delegated to the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Both 0 and 1 can be stored here; once computed the answer stays fixed, because the
         * message's bits never change after construction.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Returns the cached answer when there is one; otherwise tests the required bits.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Caches 0 at the first missing required field, so later calls return false without
            // testing again.
            if (!hasChanceId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasStudentId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCounselorId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCounselorStatus()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // All four required bits present; cache and return true.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag plus value sizes of set fields and the unknown bytes: chanceId 1, studentId 2,
         * counselorId 3 and counselorStatus 1 give four fields of 2 bytes each, 8 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int finalSize = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                finalSize += CodedOutputStream.computeUInt32Size(1, chanceId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                finalSize += CodedOutputStream.computeUInt32Size(2, studentId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                finalSize += CodedOutputStream.computeUInt32Size(3, counselorId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                finalSize += CodedOutputStream.computeUInt32Size(4, counselorStatus_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // attachData counts two tag bytes, a length prefix and the data.
                finalSize += CodedOutputStream.computeBytesSize(20, attachData_);
            }

            // Unknown bytes are added at their raw length.
            finalSize += unknownFields.size();
            memoizedSerializedSize = finalSize;
            return finalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, chanceId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, studentId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, counselorId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, counselorStatus_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(20, attachData_);
            }

            // Unknown fields are written last.
            output.writeRawBytes(unknownFields);
        }

        /**
         * Raw unrecognised bytes, empty for the default instance.
         */
        private final ByteString unknownFields;
    }

    /**
     * Read-only accessors shared by IMSkynetConsultCounselorStatusNotify and its Builder; the has
     * methods are how callers see which required fields are present.
     */
    public interface IMSkynetConsultCounselorStatusNotifyOrBuilder extends MessageLiteOrBuilder {

        // required uint32 chanceId = 1;
        boolean hasChanceId();


        int getChanceId();

        // required uint32 studentId = 2;
        boolean hasStudentId();


        int getStudentId();


        // required uint32 counselorId = 3;
        boolean hasCounselorId();


        int getCounselorId();


        // required uint32 counselorStatus = 4;
        boolean hasCounselorStatus();


        int getCounselorStatus();

        // optional bytes attachData = 20;
        boolean hasAttachData();


        ByteString getAttachData();


    }


    /**
     * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultReadAck}
     */
    public static final class IMSkynetConsultReadAck extends GeneratedMessageLite implements IMSkynetConsultReadAckOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Parses six fields: fromId, toId, msgId, chanceId, fromIdentity and attachData; unlisted
         * tags are kept as unknown fields.
         */
        private IMSkynetConsultReadAck(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
            try {
                boolean done = false;
                while (!done) {
                    int readTag = input.readTag();
                    switch (readTag) {

                        // Every tag without its own case goes to parseUnknownField; false ends the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, codedOutputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 0, end of input, ends the loop.
                        case 0:
                            done = true;
                            break;

                        case 8: {
                            // Bit set before the value is read; a repeated field keeps its last
                            // value.
                            bitField0_ |= 0x00000001;
                            this.fromId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            this.toId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            this.msgId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            this.chanceId_ = input.readUInt32();
                            break;
                        }
                        // Tag 40 = 5 << 3, read into fromIdentity_; in IMSkynetConsultData
                        // fromIdentity is field 11 with tag 88.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            this.fromIdentity_ = input.readUInt32();
                            break;
                        }
                        // 162: attachData, bit 0x00000020.
                        case 162: {
                            bitField0_ |= 0x00000020;
                            this.attachData_ = input.readBytes();
                            break;
                        }
                    }

                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached to the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped with the same partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes buffered unknown bytes into output.
                    codedOutputStream.flush();
                } catch (IOException e) {

                } finally {
                    // Assigned in an inner finally so the final field always gets a value.
                    this.unknownFields = output.toByteString();
                }
                // Base class hook, run on both paths.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by Builder.buildPartial; values and bits are copied afterwards.
         */
        private IMSkynetConsultReadAck(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once for defaultInstance; the static block applies initFields.
         */
        private IMSkynetConsultReadAck(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parser behind all parseFrom overloads, creating a fresh message per call.
         */
        public static Parser<IMSkynetConsultReadAck> PARSER = new AbstractParser<IMSkynetConsultReadAck>() {
            @Override
            public IMSkynetConsultReadAck parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMSkynetConsultReadAck(input, extensionRegistry);
            }
        };

        /**
         * Shared empty message with no bits set.
         */
        private static final IMSkynetConsultReadAck defaultInstance = new IMSkynetConsultReadAck(true);

        static {
            // Until this runs attachData_ of the default instance is null.
            defaultInstance.initFields();
        }

        public static IMSkynetConsultReadAck getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMSkynetConsultReadAck getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<IMSkynetConsultReadAck> getParserForType() {
            return PARSER;
        }

        /**
         * Six presence bits, 0x01 for fromId up to 0x20 for attachData.
         */
        private int bitField0_;
        // optional uint32 fromId = 1;
        public static final int FROM_ID_FIELD_NUMBER = 1;
        private int fromId_;

        /**
         * Presence is decided by the bit alone, not by the value being non-zero.
         */
        public boolean hasFromId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getFromId() {
            return fromId_;
        }

        // optional uint32 toId = 2;
        public static final int TO_ID_FIELD_NUMBER = 2;
        private int toId_;

        public boolean hasToId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getToId() {
            return toId_;
        }

        // optional uint32 msgId = 3;
        public static final int MSG_ID_FIELD_NUMBER = 3;
        private int msgId_;

        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getMsgId() {
            return msgId_;
        }

        // optional uint32 chanceId = 4;
        public static final int CHANCE_ID_FIELD_NUMBER = 4;
        private int chanceId_;

        public boolean hasChanceId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getChanceId() {
            return chanceId_;
        }

        // optional uint32 fromIdentity = 5;
        public static final int FROM_IDENTITY_FIELD_NUMBER = 5;
        private int fromIdentity_;

        public boolean hasFromIdentity() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getFromIdentity() {
            return fromIdentity_;
        }

        // optional bytes attachData = 20;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        private ByteString attachData_;

        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public ByteString getAttachData() {
            return attachData_;
        }


        /**
         * Defaults for missing fields; presence bits stay clear.
         */
        private void initFields() {
            fromId_ = 0;
            toId_ = 0;
            msgId_ = 0;
            chanceId_ = 0;
            fromIdentity_ = 0;
            attachData_ = ByteString.EMPTY;
        }

        /**
         * Delegates to PARSER; no required fields, so the initialization check never fails.
         */
        public static IMSkynetConsultReadAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultReadAck parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultReadAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultReadAck parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultReadAck parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultReadAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint byte count and then that many bytes; null at end of stream.
         */
        public static IMSkynetConsultReadAck parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSkynetConsultReadAck parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSkynetConsultReadAck parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultReadAck parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Preloads a builder with prototype's set fields and unknown fields.
         */
        public static Builder newBuilder(IMSkynetConsultReadAck prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }


        /**
         * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultReadAck}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSkynetConsultReadAck, Builder> implements IMSkynetConsultReadAckOrBuilder {
            // Construct using com.melsanor.internal.imsdk.protobuf.IMSkynetConsultReadAck.newBuilder()
            private Builder() {
                // Calls an empty method; construction only runs field initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                fromId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                toId_ = 0;
                msgId_ = 0;
                chanceId_ = 0;
                fromIdentity_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                bitField0_ = (bitField0_ & ~0x00000004);
                bitField0_ = (bitField0_ & ~0x00000008);
                bitField0_ = (bitField0_ & ~0x00000010);
                attachData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public IMSkynetConsultReadAck getDefaultInstanceForType() {
                return IMSkynetConsultReadAck.getDefaultInstance();
            }

            @Override
            public IMSkynetConsultReadAck build() {
                IMSkynetConsultReadAck result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMSkynetConsultReadAck buildPartial() {
                IMSkynetConsultReadAck ack = new IMSkynetConsultReadAck(this);
                int flag = 0x00000000;
                int fromBit = bitField0_;
                if ((fromBit & 0x00000001) == 0x00000001) {
                    flag |= 0x00000001;
                }

                ack.fromId_ = fromId_;
                if ((fromBit & 0x00000002) == 0x00000002) {
                    flag |= 0x00000002;
                }
                ack.toId_ = toId_;

                if ((fromBit & 0x00000004) == 0x00000004) {
                    flag |= 0x00000004;
                }
                ack.msgId_ = msgId_;

                if ((fromBit & 0x00000008) == 0x00000008) {
                    flag |= 0x00000008;
                }
                ack.chanceId_ = chanceId_;

                if ((fromBit & 0x00000010) == 0x00000010) {
                    flag |= 0x00000010;
                }
                ack.fromIdentity_ = fromIdentity_;

                if ((fromBit & 0x00000020) == 0x00000020) {
                    flag |= 0x00000020;
                }
                ack.attachData_ = attachData_;
                ack.bitField0_ = flag;
                return ack;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(IMSkynetConsultReadAck other) {
                if (other == IMSkynetConsultReadAck.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFromId()) {
                    setFromId(other.getFromId());
                }
                if (other.hasToId()) {
                    setToId(other.getToId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasChanceId()) {
                    setChanceId(other.getChanceId());
                }
                if (other.hasFromIdentity()) {
                    setFromIdentity(other.getFromIdentity());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // Unknown bytes are appended after this builder's own.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMSkynetConsultReadAck ack = null;
                try {
                    ack = IMSkynetConsultReadAck.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    ack = (IMSkynetConsultReadAck) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (ack != null) {
                        mergeFrom(ack);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Builder-side presence bits, same layout as the message's.
             */
            private int bitField0_;

            private int fromId_;

            public boolean hasFromId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getFromId() {
                return fromId_;
            }

            /**
             * Marks fromId present even for 0.
             */
            public Builder setFromId(int value) {
                bitField0_ |= 0x00000001;
                fromId_ = value;

                return this;
            }

            public Builder clearFromId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromId_ = 0;

                return this;
            }

            private int toId_;

            public boolean hasToId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getToId() {
                return toId_;
            }

            public Builder setToId(int value) {
                bitField0_ |= 0x00000002;
                toId_ = value;

                return this;
            }

            public Builder clearToId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                toId_ = 0;

                return this;
            }

            private int msgId_;

            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x00000004;
                msgId_ = value;

                return this;
            }

            public Builder clearMsgId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                msgId_ = 0;

                return this;
            }

            private int chanceId_;

            public boolean hasChanceId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getChanceId() {
                return chanceId_;
            }

            /**
             * Field 4, bit 0x00000008.
             */
            public Builder setChanceId(int value) {
                bitField0_ |= 0x00000008;
                chanceId_ = value;

                return this;
            }

            public Builder clearChanceId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                chanceId_ = 0;

                return this;
            }

            private int fromIdentity_;

            public boolean hasFromIdentity() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getFromIdentity() {
                return fromIdentity_;
            }

            /**
             * Field 5 here, with bit 0x00000010 and tag 40.
             */
            public Builder setFromIdentity(int value) {
                bitField0_ |= 0x00000010;
                fromIdentity_ = value;

                return this;
            }

            public Builder clearFromIdentity() {
                bitField0_ = (bitField0_ & ~0x00000010);
                fromIdentity_ = 0;
                return this;
            }

            private ByteString attachData_ = ByteString.EMPTY;

            public boolean hasAttachData() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public ByteString getAttachData() {

                return attachData_;
            }

            /**
             * null refused; empty bytes with the bit set are still written.
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                attachData_ = value;

                return this;
            }

            public Builder clearAttachData()

            {

                bitField0_ = (bitField0_ & ~0x00000020);
                // Resets to ByteString.EMPTY from the default instance.
                attachData_ = getDefaultInstance().getAttachData();
                return this;
            }

        }

        /**
         * Serialization is delegated to the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Only 1 is ever stored for this message.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Caches 1 on the first call; always true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag plus value sizes for set fields and the unknown bytes: msgId 1000 alone gives
         * one tag byte plus two value bytes, 3 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int finalSize = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                finalSize += CodedOutputStream.computeUInt32Size(1, fromId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                finalSize += CodedOutputStream.computeUInt32Size(2, toId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                finalSize += CodedOutputStream.computeUInt32Size(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                finalSize += CodedOutputStream.computeUInt32Size(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                finalSize += CodedOutputStream.computeUInt32Size(5, fromIdentity_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Two tag bytes, a length prefix and the data.
                finalSize += CodedOutputStream.computeBytesSize(20, attachData_);
            }

            // Unknown bytes are added at their raw length.
            finalSize += unknownFields.size();
            memoizedSerializedSize = finalSize;
            return finalSize;
        }

        /**
         * Fills the size cache, then writes set fields in field-number order.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, fromId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, toId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, fromIdentity_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(20, attachData_);
            }

            // Unknown fields follow all known ones.
            output.writeRawBytes(unknownFields);
        }

        /**
         * Raw unrecognised bytes, empty for the default instance.
         */
        private final ByteString unknownFields;
    }

    /**
     * Read-only accessors shared by IMSkynetConsultReadAck and its Builder.
     */
    public interface IMSkynetConsultReadAckOrBuilder extends MessageLiteOrBuilder {

        // optional uint32 fromId = 1;
        boolean hasFromId();


        int getFromId();


        // optional uint32 toId = 2;
        boolean hasToId();


        int getToId();

        // optional uint32 msgId = 3;
        boolean hasMsgId();


        int getMsgId();

        // optional uint32 chanceId = 4;
        boolean hasChanceId();


        int getChanceId();


        // optional uint32 fromIdentity = 5;
        boolean hasFromIdentity();


        int getFromIdentity();


        // optional bytes attachData = 20;
        boolean hasAttachData();


        ByteString getAttachData();


    }


    /**
     * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultReadNotify}
     */
    public static final class IMSkynetConsultReadNotify extends GeneratedMessageLite implements IMSkynetConsultReadNotifyOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Parses six fields: studentId, teacherId, msgId, chanceId, readTime and attachData;
         * unlisted tags are kept as unknown fields.
         */
        private IMSkynetConsultReadNotify(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            initFields();
            ByteString.Output output = ByteString.newOutput();
            CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(output);
            try {
                boolean done = false;
                while (!done) {
                    int readTag = input.readTag();
                    switch (readTag) {

                        // Tags without a case go to parseUnknownField; false ends the loop.
                        default: {
                            if (!parseUnknownField(input, codedOutputStream, extensionRegistryLite, readTag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 0, end of input, ends the loop.
                        case 0:
                            done = true;
                            break;
                        // 8 = 1 << 3: studentId, bit 0x00000001.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            this.studentId_ = input.readUInt32();
                            break;
                        }
                        // 16 = 2 << 3: teacherId, bit 0x00000002.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            this.teacherId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            this.msgId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            this.chanceId_ = input.readUInt32();
                            break;
                        }
                        // 40 = 5 << 3: readTime; like every uint32 here, a wire value above
                        // 2147483647 is stored as a negative int.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            this.readTime_ = input.readUInt32();
                            break;
                        }
                        // 162: attachData, bit 0x00000020.
                        case 162: {
                            bitField0_ |= 0x00000020;
                            this.attachData_ = input.readBytes();
                            break;
                        }
                    }

                }
            } catch (InvalidProtocolBufferException e) {
                // The partial message is attached to the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped with the same partial message.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes buffered unknown bytes into output.
                    codedOutputStream.flush();
                } catch (IOException e) {

                } finally {
                    // Assigned in an inner finally so the final field always gets a value.
                    this.unknownFields = output.toByteString();
                }
                // Base class hook, run on both paths.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by Builder.buildPartial; values and bits are copied afterwards.
         */
        private IMSkynetConsultReadNotify(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used once for defaultInstance; the static block applies initFields.
         */
        private IMSkynetConsultReadNotify(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Parser behind all parseFrom overloads, creating a fresh message per call.
         */
        public static Parser<IMSkynetConsultReadNotify> PARSER = new AbstractParser<IMSkynetConsultReadNotify>() {
            @Override
            public IMSkynetConsultReadNotify parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new IMSkynetConsultReadNotify(input, extensionRegistry);
            }
        };

        /**
         * Shared empty message with no bits set.
         */
        private static final IMSkynetConsultReadNotify defaultInstance = new IMSkynetConsultReadNotify(true);

        static {
            // Until this runs attachData_ of the default instance is null.
            defaultInstance.initFields();
        }

        public static IMSkynetConsultReadNotify getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMSkynetConsultReadNotify getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Parser<IMSkynetConsultReadNotify> getParserForType() {
            return PARSER;
        }

        /**
         * Six presence bits, 0x01 for studentId up to 0x20 for attachData.
         */
        private int bitField0_;
        // optional uint32 studentId = 1;
        public static final int STUDENT_ID_FIELD_NUMBER = 1;
        private int studentId_;

        public boolean hasStudentId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getStudentId() {
            return studentId_;
        }

        // optional uint32 teacherId = 2;
        public static final int TEACHER_ID_FIELD_NUMBER = 2;
        private int teacherId_;

        public boolean hasTeacherId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getTeacherId() {
            return teacherId_;
        }

        // optional uint32 msgId = 3;
        public static final int MSG_ID_FIELD_NUMBER = 3;
        private int msgId_;

        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getMsgId() {
            return msgId_;
        }

        // optional uint32 chanceId = 4;
        public static final int CHANCE_ID_FIELD_NUMBER = 4;
        private int chanceId_;

        public boolean hasChanceId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getChanceId() {
            return chanceId_;
        }

        // optional uint32 readTime = 5;
        public static final int READ_TIME_FIELD_NUMBER = 5;
        private int readTime_;

        /**
         * true only when readTime was present, even with value 0.
         */
        public boolean hasReadTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getReadTime() {
            return readTime_;
        }

        // optional bytes attachData = 20;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        private ByteString attachData_;

        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public ByteString getAttachData() {
            return attachData_;
        }


        /**
         * Defaults for missing fields; presence bits stay clear.
         */
        private void initFields() {
            studentId_ = 0;
            teacherId_ = 0;
            msgId_ = 0;
            chanceId_ = 0;
            readTime_ = 0;
            attachData_ = ByteString.EMPTY;
        }

        /**
         * Delegates to PARSER; no required fields, so the initialization check never fails.
         */
        public static IMSkynetConsultReadNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultReadNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultReadNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSkynetConsultReadNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSkynetConsultReadNotify parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultReadNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint byte count and then that many bytes; null at end of stream.
         */
        public static IMSkynetConsultReadNotify parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSkynetConsultReadNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSkynetConsultReadNotify parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSkynetConsultReadNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Preloads a builder with prototype's set fields and unknown fields.
         */
        public static Builder newBuilder(IMSkynetConsultReadNotify prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public Builder toBuilder() {
            return newBuilder(this);
        }


        /**
         * Protobuf type {@code com.melsanor.internal.imsdk.protobuf.IMSkynetConsultReadNotify}
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSkynetConsultReadNotify, Builder> implements IMSkynetConsultReadNotifyOrBuilder {
            // Construct using com.melsanor.internal.imsdk.protobuf.IMSkynetConsultReadNotify.newBuilder()
            private Builder() {
                // Calls an empty method; construction only runs field initialisers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                super.clear();
                studentId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                teacherId_ = 0;
                msgId_ = 0;
                chanceId_ = 0;
                readTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                bitField0_ = (bitField0_ & ~0x00000004);
                bitField0_ = (bitField0_ & ~0x00000008);
                bitField0_ = (bitField0_ & ~0x00000010);
                attachData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public IMSkynetConsultReadNotify getDefaultInstanceForType() {
                return IMSkynetConsultReadNotify.getDefaultInstance();
            }

            @Override
            public IMSkynetConsultReadNotify build() {
                IMSkynetConsultReadNotify result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMSkynetConsultReadNotify buildPartial() {

                // Copies values and rebuilds the bits; studentId and readTime alone give
                // 0x00000011.
                IMSkynetConsultReadNotify notify = new IMSkynetConsultReadNotify(this);
                int flag = 0x00000000;
                int fromBit = bitField0_;
                if ((fromBit & 0x00000001) == 0x00000001) {
                    flag |= 0x00000001;
                }

                notify.studentId_ = studentId_;
                if ((fromBit & 0x00000002) == 0x00000002) {
                    flag |= 0x00000002;
                }
                notify.teacherId_ = teacherId_;

                if ((fromBit & 0x00000004) == 0x00000004) {
                    flag |= 0x00000004;
                }
                notify.msgId_ = msgId_;

                if ((fromBit & 0x00000008) == 0x00000008) {
                    flag |= 0x00000008;
                }
                notify.chanceId_ = chanceId_;

                if ((fromBit & 0x00000010) == 0x00000010) {
                    flag |= 0x00000010;
                }
                notify.readTime_ = readTime_;

                if ((fromBit & 0x00000020) == 0x00000020) {
                    flag |= 0x00000020;
                }
                notify.attachData_ = attachData_;
                notify.bitField0_ = flag;
                return notify;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            @Override
            public Builder mergeFrom(IMSkynetConsultReadNotify other) {
                if (other == IMSkynetConsultReadNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasStudentId()) {
                    setStudentId(other.getStudentId());
                }
                if (other.hasTeacherId()) {
                    setTeacherId(other.getTeacherId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasChanceId()) {
                    setChanceId(other.getChanceId());
                }
                if (other.hasReadTime()) {
                    setReadTime(other.getReadTime());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // Unknown bytes are appended after this builder's own.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                IMSkynetConsultReadNotify notify = null;
                try {
                    notify = IMSkynetConsultReadNotify.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    notify = (IMSkynetConsultReadNotify) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (notify != null) {
                        mergeFrom(notify);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Builder-side presence bits, same layout as the message's.
             */
            private int bitField0_;

            private int studentId_;

            public boolean hasStudentId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getStudentId() {
                return studentId_;
            }

            /**
             * Marks studentId present even for 0.
             */
            public Builder setStudentId(int value) {
                bitField0_ |= 0x00000001;
                studentId_ = value;

                return this;
            }

            public Builder clearStudentId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                studentId_ = 0;

                return this;
            }

            private int teacherId_;

            public boolean hasTeacherId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getTeacherId() {
                return teacherId_;
            }

            /**
             * Field 2, bit 0x00000002.
             */
            public Builder setTeacherId(int value) {
                bitField0_ |= 0x00000002;
                teacherId_ = value;

                return this;
            }

            public Builder clearTeacherId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                teacherId_ = 0;

                return this;
            }

            private int msgId_;

            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getMsgId() {
                return msgId_;
            }

            public Builder setMsgId(int value) {
                bitField0_ |= 0x00000004;
                msgId_ = value;

                return this;
            }

            public Builder clearMsgId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                msgId_ = 0;

                return this;
            }

            private int chanceId_;

            public boolean hasChanceId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getChanceId() {
                return chanceId_;
            }

            public Builder setChanceId(int value) {
                bitField0_ |= 0x00000008;
                chanceId_ = value;

                return this;
            }

            public Builder clearChanceId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                chanceId_ = 0;

                return this;
            }

            private int readTime_;

            public boolean hasReadTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getReadTime() {
                return readTime_;
            }

            /**
             * Field 5, bit 0x00000010; a negative int is written as a five-byte unsigned varint.
             */
            public Builder setReadTime(int value) {
                bitField0_ |= 0x00000010;
                readTime_ = value;

                return this;
            }

            public Builder clearReadTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                readTime_ = 0;

                return this;
            }

            private ByteString attachData_ = ByteString.EMPTY;

            public boolean hasAttachData() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public ByteString getAttachData() {

                return attachData_;
            }

            /**
             * null refused; empty bytes with the bit set are still written.
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                attachData_ = value;

                return this;
            }

            public Builder clearAttachData()

            {

                bitField0_ = (bitField0_ & ~0x00000020);
                // Resets to ByteString.EMPTY from the default instance.
                attachData_ = getDefaultInstance().getAttachData();
                return this;
            }

        }

        /**
         * Serialization is delegated to the base class's replacement object.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Only 1 is ever stored for this message.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Caches 1 on the first call; always true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * -1 means not yet computed.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Adds tag plus value sizes for set fields and the unknown bytes: studentId 5 plus
         * readTime 200 give 2 + 3 = 5 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int finalSize = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                finalSize += CodedOutputStream.computeUInt32Size(1, studentId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                finalSize += CodedOutputStream.computeUInt32Size(2, teacherId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                finalSize += CodedOutputStream.computeUInt32Size(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                finalSize += CodedOutputStream.computeUInt32Size(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                finalSize += CodedOutputStream.computeUInt32Size(5, readTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                // Two tag bytes, a length prefix and the data.
                finalSize += CodedOutputStream.computeBytesSize(20, attachData_);
            }

            // Unknown bytes are added at their raw length.
            finalSize += unknownFields.size();
            memoizedSerializedSize = finalSize;
            return finalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, studentId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, teacherId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, chanceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, readTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(20, attachData_);
            }

            // Unknown fields follow all known ones.
            output.writeRawBytes(unknownFields);
        }

        /**
         * Raw unrecognised bytes, empty for the default instance.
         */
        private final ByteString unknownFields;

    }

    /**
     * Read-only accessors shared by IMSkynetConsultReadNotify and its Builder.
     */
    public interface IMSkynetConsultReadNotifyOrBuilder extends MessageLiteOrBuilder {

        // optional uint32 studentId = 1;
        boolean hasStudentId();


        int getStudentId();


        // optional uint32 teacherId = 2;
        boolean hasTeacherId();


        int getTeacherId();

        // optional uint32 msgId = 3;
        boolean hasMsgId();


        int getMsgId();

        // optional uint32 chanceId = 4;
        boolean hasChanceId();


        int getChanceId();


        // optional uint32 readTime = 5;
        boolean hasReadTime();


        int getReadTime();


        // optional bytes attachData = 20;
        boolean hasAttachData();


        ByteString getAttachData();


    }
}
