package com.melsanor.internal.imsdk.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the nested message, builder and accessor types; it has no state of its own, and every
 * member that does work is a nested type.
 */
public final class IMMessage {
    /**
     * Private and empty, so the holder can't be instantiated and serves only as a namespace for
     * the nested types.
     */
    private IMMessage() {
    }

    /**
     * Leaves the registry as it is. None of the message types here extend an extendable base
     * class, so they declare no extensions to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-side view of IMClientTimeReq shared by the message and its Builder. It adds nothing to
     * MessageLiteOrBuilder because the message declares no fields.
     */
    public interface IMClientTimeReqOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A message with no declared fields. Whatever a sender puts on the wire ends up in
     * unknownFields and is written back unchanged, so an empty input gives an empty message that
     * serializes to zero bytes.
     */
    public static final class IMClientTimeReq extends GeneratedMessageLite implements IMClientTimeReqOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Every static parseFrom and parseDelimitedFrom overload below routes through this parser.
         * parsePartialFrom only builds the message from the stream; the AbstractParser entry
         * points then reject results that fail isInitialized, which for this type never happens.
         */
        public static Parser<IMClientTimeReq> PARSER = new AbstractParser<IMClientTimeReq>() {
            @Override
            public IMClientTimeReq parsePartialFrom(CodedInputStream codedInputStream,
                                                ExtensionRegistryLite extensionRegistryLite) throws
                    InvalidProtocolBufferException {
                return new IMClientTimeReq(codedInputStream, extensionRegistryLite);
            }
        };
        /**
         * Shared instance with every field at its default; built once in the static block and used
         * as the identity value that Builder.mergeFrom skips.
         */
        private static final IMClientTimeReq defaultInstance;

        /**
         * Raw bytes of every field read from the wire that this type does not decode, already
         * tag-prefixed, so writeTo can append them as they are.
         */
        private final ByteString unknownFields;
        /**
         * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing,
         * 1 means all are present.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Cache for getSerializedSize; -1 means not yet computed. A built message keeps its field
         * values, so the first computed size stays valid.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Empty because the type has no fields to set to defaults; the constructors still call it
         * so the parse path matches the other message types.
         */
        private void initFields() {
        }

        public static IMClientTimeReq getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMClientTimeReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by Builder.buildPartial; only the unknown bytes are taken here, and any field
         * values are assigned by buildPartial after this returns.
         */
        private IMClientTimeReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is ignored; this constructor only exists to build defaultInstance in the static
         * block without reading input.
         */
        private IMClientTimeReq(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads the wire form; this message has no known fields, so every tag is kept as unknown data.
        private IMClientTimeReq(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // Fields are set to their defaults before reading, so any tag absent from the input
            // leaves its default in place.
            initFields();
            // Unknown fields are collected into an in-memory buffer through a coded stream, so
            // they keep their exact tag and value encoding.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    // readTag gives 0 when the input or the current limit is exhausted, which ends
                    // the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField copies the whole field into the unknown-field
                            // buffer; a false result means an end-group tag was read, which closes
                            // this message.
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached so Builder.mergeFrom can still merge
                // whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are turned into the protocol exception type the constructor
                // declares, keeping the message text and the partial result.
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // The coded stream buffers internally; without this flush the last bytes
                    // written to it would be missing from the ByteString taken below.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // The buffer is in memory; what was written is still kept below.
                } finally {
                    // Assigned in a finally block so that, even after a parse error, the partial
                    // message carries the unknown bytes read up to that point.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                // Freezes any extension data held by the base class; it runs on success and
                // failure alike.
                makeExtensionsImmutable();
            }
        }

        static {
            // The no-input constructor leaves unknownFields empty and bitField0_ zero, so the
            // default instance reports no field as present.
            defaultInstance = new IMClientTimeReq(true);
            // For this type there are no fields to reset, but the call keeps the default instance
            // built the same way as in the other message types.
            defaultInstance.initFields();
        }

        /**
         * Parses a complete message from the bytes; malformed input raises
         * InvalidProtocolBufferException, and since this type has no required fields that is the
         * only failure.
         */
        public static IMClientTimeReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMClientTimeReq parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMClientTimeReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMClientTimeReq parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMClientTimeReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMClientTimeReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be stored one after another in a stream; at end of stream the parser returns null.
         */
        public static IMClientTimeReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMClientTimeReq parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
        }

        /**
         * Reads until the coded stream reports end of input, so the caller must give it a stream
         * or limit that covers only this message.
         */
        public static IMClientTimeReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMClientTimeReq parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistryLite) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Lets generic code parse another instance of the same type without naming the class.
         */
        @Override
        public Parser<IMClientTimeReq> getParserForType() {
            return PARSER;
        }

        /**
         * Only unknown bytes exist, so the size is their length; for a message parsed from 0 bytes
         * the result is 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * No required fields exist, so the first call caches 1 and every call returns true; the
         * check for 0 is never met in this type.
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
         * The size call's result is not used here; it fills memoizedSerializedSize before writing.
         * The output is exactly the stored unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            output.writeRawBytes(unknownFields);
        }

        /**
         * Java serialization of the message goes through the replacement object the superclass
         * supplies.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of IMClientTimeReq; it holds only the unknown bytes kept by its base
         * class.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMClientTimeReq, IMClientTimeReq.Builder>
                implements IMClientTimeReqOrBuilder {
            /**
             * Private factory reached through IMClientTimeReq.newBuilder, so callers can't
             * construct a Builder directly.
             */
            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Delegates to the base class; there are no field values of this type's own to
                // reset.
                super.clear();
                return this;
            }

            @Override
            public Builder clone() {
                // Copies the current state by building a partial message and merging it into a
                // fresh builder; buildPartial skips the required-field check, so an incomplete
                // builder can still be cloned.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(IMClientTimeReq other) {
                // Compared by identity: merging the shared default instance would add nothing, so
                // it returns at once.
                if (other == IMClientTimeReq.getDefaultInstance()) {
                    return this;
                }
                // The other message's unknown bytes go after this builder's, so on a later parse
                // its values come last on the wire.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public IMClientTimeReq getDefaultInstanceForType() {
                return IMClientTimeReq.getDefaultInstance();
            }

            @Override
            public IMClientTimeReq build() {
                // Builds first and checks afterwards; the runtime exception from
                // newUninitializedMessageException reports a missing required field, which this
                // type can't have.
                IMClientTimeReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMClientTimeReq buildPartial() {
                // Creates the message from the builder's unknown bytes; there are no presence bits
                // or values to copy for this type.
                IMClientTimeReq result = new IMClientTimeReq(this);
                return result;
            }

            @Override
            public final boolean isInitialized() {
                // Always true because the type declares no required fields.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                // Starts as null so that, if the parser fails before producing even a partial
                // message, the finally block merges nothing.
                IMClientTimeReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException exception) {
                    // Recovers the partial message attached by the stream constructor, then
                    // rethrows after the finally block has merged it into this builder.
                    parsedMessage = (IMClientTimeReq) exception.getUnfinishedMessage();
                    throw exception;
                } finally {
                    if (parsedMessage != null) {
                        // Runs on success and on a failure with a partial result, so the builder
                        // keeps every field that was read.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        /**
         * Fresh builder with no unknown bytes.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype; passing the default instance
         * returns an empty builder because mergeFrom skips it.
         */
        public static Builder newBuilder(IMClientTimeReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded with this message's content; changes to the builder leave this message
         * unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Read-side view of IMClientTimeRsp shared by the message and its Builder.
     */
    public interface IMClientTimeRspOrBuilder extends MessageLiteOrBuilder {
        /**
         * True only when a serverTime value was parsed or set.
         */
        boolean hasServerTime();

        /**
         * Returns 0 when the field is absent; use hasServerTime to tell an explicit 0 from a
         * missing value.
         */
        int getServerTime();
    }

    /**
     * A message with one required uint32 field, number 1. parseFrom and build both reject an
     * instance where that field is missing.
     */
    public static final class IMClientTimeRsp extends GeneratedMessageLite implements IMClientTimeRspOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<IMClientTimeRsp> PARSER = new AbstractParser<IMClientTimeRsp>() {
            @Override
            public IMClientTimeRsp parsePartialFrom(CodedInputStream codedInputStream,
                                                ExtensionRegistryLite extensionRegistryLite) throws
                    InvalidProtocolBufferException {
                return new IMClientTimeRsp(codedInputStream, extensionRegistryLite);
            }
        };
        private static final IMClientTimeRsp defaultInstance;

        private final ByteString unknownFields;
        /**
         * Presence bits; bit 0x1 marks serverTime_ as present. It is the only bit read by
         * getSerializedSize, writeTo and hasServerTime.
         */
        private int bitField0_;
        /**
         * Wire field number of serverTime; tag 8 in the parser is this number shifted left by
         * three with wire type 0.
         */
        public static final int SERVER_TIME_FIELD_NUMBER = 1;
        /**
         * Holds an unsigned 32-bit value in a signed int, so values above 2147483647 read back
         * negative.
         */
        private int serverTime_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        /**
         * Sets the default value used when tag 8 is absent from the input.
         */
        private void initFields() {
            serverTime_ = 0;
        }

        public static IMClientTimeRsp getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMClientTimeRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by Builder.buildPartial, which assigns serverTime_ and bitField0_ after this
         * constructor returns.
         */
        private IMClientTimeRsp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is ignored; this constructor only builds defaultInstance.
         */
        private IMClientTimeRsp(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads the wire form; tags that are not known here are kept as unknown data.
        private IMClientTimeRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // Defaults first, so a message without tag 8 keeps serverTime_ at 0 and its presence
            // bit clear.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); any other field number
                        // or wire type falls through to the unknown branch.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // A repeated tag 8 overwrites the earlier value, so the last one on
                            // the wire is kept.
                            serverTime_ = input.readUInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can recover the fields
                // already read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes the coded stream's own buffer so the in-memory output has every byte
                    // written so far.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // The buffer is in memory; what was written is still kept below.
                } finally {
                    // Set in finally so the partial message from a failed parse still carries its
                    // unknown bytes.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        static {
            // Default instance: presence bit clear and serverTime_ 0 once initFields has run.
            defaultInstance = new IMClientTimeRsp(true);
            defaultInstance.initFields();
        }

        /**
         * Runs the stream constructor over the bytes and then the required-field check, so input
         * lacking field 1 raises InvalidProtocolBufferException.
         */
        public static IMClientTimeRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMClientTimeRsp parseFrom(ByteString data,
                                            ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMClientTimeRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMClientTimeRsp parseFrom(byte[] data,
                                            ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMClientTimeRsp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMClientTimeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then one message of that length; at end of stream the
         * parser returns null.
         */
        public static IMClientTimeRsp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMClientTimeRsp parseDelimitedFrom(InputStream input,
                                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
        }

        public static IMClientTimeRsp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMClientTimeRsp parseFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistryLite) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        @Override
        public Parser<IMClientTimeRsp> getParserForType() {
            return PARSER;
        }

        /**
         * Example: serverTime 1000 present and no unknown bytes gives 1 tag byte plus 2 varint
         * bytes, since 1000 lies between 128 and 16383, for a size of 3.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // An absent field adds nothing, so the default instance has size 0.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, serverTime_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * The cached answer is reused on later calls; the only required field is serverTime.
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

            // The missing-field result is cached as 0 so later calls skip the check.
            if (!hasServerTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasServerTime() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getServerTime() {
            return serverTime_;
        }

        /**
         * The size call's result is unused; writing emits field 1 only when present, then the
         * unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, serverTime_);
            }
            output.writeRawBytes(unknownFields);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of IMClientTimeRsp with its own presence bit and value; buildPartial
         * copies both into a new message.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<IMClientTimeRsp, IMClientTimeRsp.Builder>
                implements IMClientTimeRspOrBuilder {
            /**
             * Same bit layout as the message: 0x1 marks serverTime_ as set.
             */
            private int bitField0_;
            private int serverTime_;

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets the value to 0 and clears its presence bit after the base class has reset its
             * own state.
             */
            @Override
            public Builder clear() {
                super.clear();
                serverTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            public Builder clone() {
                // Uses buildPartial so a builder still missing serverTime can be cloned without an
                // exception.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(IMClientTimeRsp other) {
                // Identity check against the shared default; merging it changes nothing.
                if (other == IMClientTimeRsp.getDefaultInstance()) {
                    return this;
                }
                // Only a present value is copied; an absent one leaves this builder's value and
                // bit as they are.
                if (other.hasServerTime()) {
                    setServerTime(other.getServerTime());
                }
                // Appends the other message's unknown bytes after those already held.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public IMClientTimeRsp getDefaultInstanceForType() {
                return IMClientTimeRsp.getDefaultInstance();
            }

            @Override
            public IMClientTimeRsp build() {
                // Throws the base class's uninitialized-message exception when serverTime has not
                // been set.
                IMClientTimeRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMClientTimeRsp buildPartial() {
                // The message receives the value unconditionally and the presence bit only when
                // set here, so an unset builder yields a message with 0 and hasServerTime false.
                IMClientTimeRsp result = new IMClientTimeRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.serverTime_ = serverTime_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                // Unlike the message version, this is not cached, because the builder can still
                // change.
                if (!hasServerTime()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasServerTime() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getServerTime() {
                return serverTime_;
            }

            /**
             * Marks the field present and stores the value; any int is accepted, including values
             * meant as unsigned.
             */
            public Builder setServerTime(int value) {
                bitField0_ |= 0x00000001;
                serverTime_ = value;
                return this;
            }

            /**
             * Clears the presence bit and resets the value to 0, so build fails until it is set
             * again.
             */
            public Builder clearServerTime() {
                bitField0_ = (bitField0_ & ~0x00000001);
                serverTime_ = 0;
                return this;
            }

            /**
             * Parses a partial message from the stream and merges it; on a parse error whatever
             * was read is merged before the exception leaves.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMClientTimeRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (IMClientTimeRsp) exception.getUnfinishedMessage();
                    throw exception;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        /**
         * Fresh builder with serverTime unset.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's present fields and unknown bytes into a new builder.
         */
        public static Builder newBuilder(IMClientTimeRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Read-side view of IMMsgDataReadNotify shared by the message and its Builder.
     */
    public interface IMMsgDataReadNotifyOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasSessionId();

        int getSessionId();

        boolean hasMsgId();

        int getMsgId();

        boolean hasSessionType();

        /**
         * Enum-typed accessor; the returned constant is SESSION_TYPE_SINGLE when no value was
         * parsed or set.
         */
        IMBaseDefine.SessionType getSessionType();
    }

    /**
     * A message with four required fields: userId, sessionId and msgId as uint32 fields 1 to 3,
     * and sessionType as enum field 4. All four must be present for build or parseFrom to succeed.
     */
    public static final class IMMsgDataReadNotify extends GeneratedMessageLite implements IMMsgDataReadNotifyOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<IMMsgDataReadNotify> PARSER = new AbstractParser<IMMsgDataReadNotify>() {
            @Override
            public IMMsgDataReadNotify parsePartialFrom(CodedInputStream codedInputStream,
                                                    ExtensionRegistryLite extensionRegistryLite) throws
                    InvalidProtocolBufferException {
                return new IMMsgDataReadNotify(codedInputStream, extensionRegistryLite);
            }
        };
        private static final IMMsgDataReadNotify defaultInstance;

        private final ByteString unknownFields;
        /**
         * Presence bits 0x1 to 0x8 stand for fields 1 to 4 in that order.
         */
        private int bitField0_;
        public static final int USER_ID_FIELD_NUMBER = 1;
        private int userId_;
        public static final int SESSION_ID_FIELD_NUMBER = 2;
        private int sessionId_;
        public static final int MSG_ID_FIELD_NUMBER = 3;
        private int msgId_;
        public static final int SESSION_TYPE_FIELD_NUMBER = 4;
        /**
         * Holds a SessionType constant, never a raw number; unknown numbers from the wire are kept
         * in unknownFields instead.
         */
        private IMBaseDefine.SessionType sessionType_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private void initFields() {
            userId_ = 0;
            sessionId_ = 0;
            msgId_ = 0;
            // The enum default is SESSION_TYPE_SINGLE rather than null, so getSessionType has a
            // value to return before any input.
            sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
        }

        public static IMMsgDataReadNotify getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMMsgDataReadNotify getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by Builder.buildPartial, which then copies the four values and their presence bits.
         */
        private IMMsgDataReadNotify(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is ignored; this constructor only builds defaultInstance.
         */
        private IMMsgDataReadNotify(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads the wire form; tags that are not known here are kept as unknown data.
        private IMMsgDataReadNotify(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // Defaults first, so fields missing from the input keep 0 or SESSION_TYPE_SINGLE and
            // report absent.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0; a later copy
                        // of a tag overwrites the earlier value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            userId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            sessionId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            msgId_ = input.readUInt32();
                            break;
                        }
                        // Tag 32 is field 4 with wire type 0, read as an enum number.
                        case 32: {
                            int rawValue = input.readEnum();
                            // valueOf gives null for a number SessionType does not define, which
                            // the next branch relies on.
                            IMBaseDefine.SessionType value = IMBaseDefine.SessionType.valueOf(rawValue);
                            if (value == null) {
                                // An enum number this version does not know is kept as unknown data.
                                unknownFieldsCodedOutput.writeRawVarint32(tag);
                                unknownFieldsCodedOutput.writeRawVarint32(rawValue);
                            } else {
                                // Only a known enum constant sets the presence bit and replaces
                                // the stored value.
                                bitField0_ |= 0x00000008;
                                sessionType_ = value;
                            }
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message for Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flushes so the raw enum bytes and other unknown fields written above reach
                    // the in-memory output.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // The buffer is in memory; what was written is still kept below.
                } finally {
                    // Assigned in finally so the partial message keeps the unknown bytes read
                    // before any error.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        static {
            // Default instance: all four presence bits clear, numeric fields 0, sessionType
            // SESSION_TYPE_SINGLE.
            defaultInstance = new IMMsgDataReadNotify(true);
            defaultInstance.initFields();
        }

        /**
         * Parsing also runs the required-field check, so input missing any of fields 1 to 4, or
         * carrying only an unknown enum number for field 4, raises InvalidProtocolBufferException.
         */
        public static IMMsgDataReadNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgDataReadNotify parseFrom(ByteString data,
                                                ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgDataReadNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgDataReadNotify parseFrom(byte[] data,
                                                ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgDataReadNotify parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgDataReadNotify parseFrom(InputStream input,
                                                ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Reads one length-prefixed message from the stream; the parser returns null at end of
         * stream.
         */
        public static IMMsgDataReadNotify parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMMsgDataReadNotify parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistryLite) throws
                IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
        }

        public static IMMsgDataReadNotify parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgDataReadNotify parseFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistryLite) throws
                IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        @Override
        public Parser<IMMsgDataReadNotify> getParserForType() {
            return PARSER;
        }

        /**
         * Example with userId 5, sessionId 7 and msgId 300 present and no unknown bytes: 2 + 2 + 3
         * = 7 bytes, plus the enum field, whose size depends on the constant's number.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, sessionId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt32Size(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // The enum is written through its getNumber value; computeEnumSize counts one tag
                // byte plus the varint of that number.
                size += CodedOutputStream.computeEnumSize(4, sessionType_.getNumber());
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Required fields are checked in field order and the first missing one caches 0; only a
         * message with all four presence bits caches 1.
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

            if (!hasUserId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSessionId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsgId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // Also fails when the input carried only an enum number that SessionType doesn't know,
            // because that case leaves bit 0x8 clear.
            if (!hasSessionType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getUserId() {
            return userId_;
        }

        @Override
        public boolean hasSessionId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getSessionId() {
            return sessionId_;
        }

        @Override
        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getMsgId() {
            return msgId_;
        }

        @Override
        public boolean hasSessionType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns the stored constant; the presence bit, not this value, tells whether field 4 was
         * given.
         */
        @Override
        public IMBaseDefine.SessionType getSessionType() {
            return sessionType_;
        }

        /**
         * Known fields go out in field-number order, then the unknown bytes, so an unrecognized
         * enum number read earlier lands after field 3.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, sessionId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, sessionType_.getNumber());
            }
            output.writeRawBytes(unknownFields);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of IMMsgDataReadNotify; its presence bits use the same 0x1 to 0x8
         * layout as the message.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<IMMsgDataReadNotify, IMMsgDataReadNotify.Builder>
                implements IMMsgDataReadNotifyOrBuilder {
            private int bitField0_;
            private int userId_;
            private int sessionId_;
            private int msgId_;
            /**
             * Starts at the same enum default as the message so the getter never returns null.
             */
            private IMBaseDefine.SessionType sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets all four values to their defaults and clears bits 0x1 to 0x8.
                super.clear();
                userId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                sessionId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                msgId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            @Override
            public Builder clone() {
                // Works on an incomplete builder because buildPartial skips the required-field
                // check.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(IMMsgDataReadNotify other) {
                // The shared default contributes nothing and is skipped by identity.
                if (other == IMMsgDataReadNotify.getDefaultInstance()) {
                    return this;
                }
                // Each present field in the other message overwrites the matching field here;
                // absent ones leave this builder's values as they are.
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                // Unknown bytes from the other message, including unrecognized enum numbers, are
                // appended after this builder's.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public IMMsgDataReadNotify getDefaultInstanceForType() {
                return IMMsgDataReadNotify.getDefaultInstance();
            }

            @Override
            public IMMsgDataReadNotify build() {
                // Throws the base class's uninitialized-message exception if any of the four
                // required fields is unset.
                IMMsgDataReadNotify result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMMsgDataReadNotify buildPartial() {
                // Every value is copied regardless of presence; only the bits that are set here
                // become set in the message.
                IMMsgDataReadNotify result = new IMMsgDataReadNotify(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.sessionId_ = sessionId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.msgId_ = msgId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sessionType_ = sessionType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasSessionId()) {
                    return false;
                }
                if (!hasMsgId()) {
                    return false;
                }
                if (!hasSessionType()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasUserId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getUserId() {
                return userId_;
            }

            /**
             * Any int is stored; the wire form treats it as unsigned 32-bit.
             */
            public Builder setUserId(int value) {
                bitField0_ |= 0x00000001;
                userId_ = value;
                return this;
            }

            /**
             * Clears presence and resets to 0, making build fail until the field is set again.
             */
            public Builder clearUserId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                userId_ = 0;
                return this;
            }

            @Override
            public boolean hasSessionId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(int value) {
                bitField0_ |= 0x00000002;
                sessionId_ = value;
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                sessionId_ = 0;
                return this;
            }

            @Override
            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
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

            @Override
            public boolean hasSessionType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public IMBaseDefine.SessionType getSessionType() {
                return sessionType_;
            }

            /**
             * A null constant is refused with NullPointerException before any state changes, so
             * the previous value and bit stay intact.
             */
            public Builder setSessionType(IMBaseDefine.SessionType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sessionType_ = value;
                return this;
            }

            /**
             * Resets to SESSION_TYPE_SINGLE with the presence bit clear, matching the message
             * default.
             */
            public Builder clearSessionType() {
                bitField0_ = (bitField0_ & ~0x00000008);
                sessionType_ = IMBaseDefine.SessionType.SESSION_TYPE_SINGLE;
                return this;
            }

            /**
             * Merges a stream-parsed message; on a parse error the fields already read are merged
             * before the exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMMsgDataReadNotify parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (IMMsgDataReadNotify) exception.getUnfinishedMessage();
                    throw exception;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * New builder holding the prototype's present fields and unknown bytes.
         */
        public static Builder newBuilder(IMMsgDataReadNotify prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Read-side view of IMMsgDataAck shared by the message and its Builder.
     */
    public interface IMMsgDataAckOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasSessionId();

        int getSessionId();

        boolean hasMsgId();

        int getMsgId();

        boolean hasCreateTime();

        int getCreateTime();

        boolean hasUniqueKey();

        /**
         * Returns ByteString.EMPTY when the field is absent.
         */
        ByteString getUniqueKey();

        boolean hasSenderId();

        int getSenderId();

        boolean hasSessionType();

        /**
         * Plain int here, not the SessionType enum used by the read notice.
         */
        int getSessionType();

        boolean hasResultCode();

        int getResultCode();
    }

    /**
     * A message with eight fields numbered 1 to 8: seven uint32 values plus uniqueKey as bytes.
     * Six are required; uniqueKey (field 5) and senderId (field 6) are optional and are not
     * checked by isInitialized.
     */
    public static final class IMMsgDataAck extends GeneratedMessageLite implements IMMsgDataAckOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<IMMsgDataAck> PARSER = new AbstractParser<IMMsgDataAck>() {
            @Override
            public IMMsgDataAck parsePartialFrom(CodedInputStream codedInputStream,
                                                 ExtensionRegistryLite extensionRegistryLite) throws
                    InvalidProtocolBufferException {
                return new IMMsgDataAck(codedInputStream, extensionRegistryLite);
            }
        };
        private static final IMMsgDataAck defaultInstance;

        private final ByteString unknownFields;
        /**
         * Presence bits 0x1 to 0x80 stand for fields 1 to 8 in order; 0x10 is uniqueKey and 0x20
         * is senderId.
         */
        private int bitField0_;
        public static final int USER_ID_FIELD_NUMBER = 1;
        private int userId_;
        public static final int SESSION_ID_FIELD_NUMBER = 2;
        private int sessionId_;
        public static final int MSG_ID_FIELD_NUMBER = 3;
        private int msgId_;
        public static final int CREATE_TIME_FIELD_NUMBER = 4;
        private int createTime_;
        public static final int UNIQUE_KEY_FIELD_NUMBER = 5;
        /**
         * Raw bytes held as received; the code gives them no text form.
         */
        private ByteString uniqueKey_;
        public static final int SENDER_ID_FIELD_NUMBER = 6;
        private int senderId_;
        public static final int SESSION_TYPE_FIELD_NUMBER = 7;
        /**
         * Stored as an unsigned 32-bit number with no mapping to an enum, so any value is accepted
         * and kept.
         */
        private int sessionType_;
        public static final int RESULT_CODE_FIELD_NUMBER = 8;
        private int resultCode_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private void initFields() {
            userId_ = 0;
            sessionId_ = 0;
            msgId_ = 0;
            createTime_ = 0;
            // An empty ByteString rather than null, so getUniqueKey has a value before any input.
            uniqueKey_ = ByteString.EMPTY;
            senderId_ = 0;
            sessionType_ = 0;
            resultCode_ = 0;
        }

        public static IMMsgDataAck getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMMsgDataAck getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by Builder.buildPartial, which copies the eight values and their presence bits
         * afterwards.
         */
        private IMMsgDataAck(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is ignored; this constructor only builds defaultInstance.
         */
        private IMMsgDataAck(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads the wire form; tags that are not known here are kept as unknown data.
        private IMMsgDataAck(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // Defaults first, so absent fields report false from their has method and return 0 or
            // an empty ByteString.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with wire type 0; the varint tags 16, 24, 32, 48, 56
                        // and 64 follow the same pattern for fields 2, 3, 4, 6, 7 and 8.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            userId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            sessionId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            msgId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            createTime_ = input.readUInt32();
                            break;
                        }
                        // Tag 42 is field 5 with wire type 2 (5 << 3 | 2), a length-prefixed byte
                        // run.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            // readBytes reads the length varint and then that many bytes; a
                            // repeated tag 42 replaces the earlier key.
                            uniqueKey_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            senderId_ = input.readUInt32();
                            break;
                        }
                        // Tag 56 is field 7; it is read as an unsigned int, not through an enum,
                        // so no number is moved to the unknown bytes here.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            sessionType_ = input.readUInt32();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            resultCode_ = input.readUInt32();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message for Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flush so every unknown field already copied is in the in-memory output.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // The buffer is in memory; what was written is still kept below.
                } finally {
                    // Assigned in finally so a failed parse still carries the unknown bytes read
                    // so far.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        static {
            // Default instance with every presence bit clear.
            defaultInstance = new IMMsgDataAck(true);
            defaultInstance.initFields();
        }

        /**
         * Parsing also applies the required-field check, so input lacking any of fields 1, 2, 3,
         * 4, 7 or 8 is rejected.
         */
        public static IMMsgDataAck parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgDataAck parseFrom(ByteString data,
                                             ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgDataAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgDataAck parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgDataAck parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgDataAck parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Reads one length-prefixed message; the parser returns null at end of stream.
         */
        public static IMMsgDataAck parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMMsgDataAck parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
        }

        public static IMMsgDataAck parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgDataAck parseFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        @Override
        public Parser<IMMsgDataAck> getParserForType() {
            return PARSER;
        }

        /**
         * Example: a 16-byte uniqueKey alone adds computeBytesSize(5, key) = 1 tag byte + 1 length
         * byte + 16 = 18; each present uint32 field adds 1 tag byte plus 1 to 5 varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, sessionId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt32Size(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeUInt32Size(4, createTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Counts the tag, the length varint and the bytes; an empty but present key still
                // costs 2 bytes.
                size += CodedOutputStream.computeBytesSize(5, uniqueKey_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeUInt32Size(6, senderId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeUInt32Size(7, sessionType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeUInt32Size(8, resultCode_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Checks fields 1, 2, 3, 4, 7 and 8 in that order; the first missing one caches 0.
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

            if (!hasUserId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasSessionId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsgId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCreateTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            // sessionType is required here even though it is a plain int with no enum check.
            if (!hasSessionType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasResultCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getUserId() {
            return userId_;
        }

        @Override
        public boolean hasSessionId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getSessionId() {
            return sessionId_;
        }

        @Override
        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getMsgId() {
            return msgId_;
        }

        @Override
        public boolean hasCreateTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getCreateTime() {
            return createTime_;
        }

        @Override
        public boolean hasUniqueKey() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Returns the stored ByteString itself; ByteString is immutable, so callers can't change
         * the message through it.
         */
        @Override
        public ByteString getUniqueKey() {
            return uniqueKey_;
        }

        @Override
        public boolean hasSenderId() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getSenderId() {
            return senderId_;
        }

        @Override
        public boolean hasSessionType() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getSessionType() {
            return sessionType_;
        }

        @Override
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int getResultCode() {
            return resultCode_;
        }

        /**
         * Fields go out in number order and only when their bit is set; unknown bytes are appended
         * last.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, sessionId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, createTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Written with a length prefix; an empty present key is still written as tag plus
                // zero length.
                output.writeBytes(5, uniqueKey_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt32(6, senderId_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt32(7, sessionType_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, resultCode_);
            }
            output.writeRawBytes(unknownFields);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of IMMsgDataAck; its presence bits match the message bit for bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMMsgDataAck, IMMsgDataAck.Builder>
                implements IMMsgDataAckOrBuilder {
            private int bitField0_;
            private int userId_;
            private int sessionId_;
            private int msgId_;
            private int createTime_;
            /**
             * Starts empty, matching the message default, so getUniqueKey never returns null.
             */
            private ByteString uniqueKey_ = ByteString.EMPTY;
            private int senderId_;
            private int sessionType_;
            private int resultCode_;

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets all eight values to their defaults and clears bits 0x1 to 0x80.
                super.clear();
                userId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                sessionId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                msgId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                createTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                uniqueKey_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                senderId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                sessionType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                resultCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            @Override
            public Builder clone() {
                // Goes through buildPartial so an incomplete builder can be cloned.
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(IMMsgDataAck other) {
                // Identity check; the shared default adds nothing.
                if (other == IMMsgDataAck.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasSessionId()) {
                    setSessionId(other.getSessionId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
                }
                if (other.hasCreateTime()) {
                    setCreateTime(other.getCreateTime());
                }
                // Copies the key whenever the other side marks it present, even when it is empty.
                if (other.hasUniqueKey()) {
                    setUniqueKey(other.getUniqueKey());
                }
                if (other.hasSenderId()) {
                    setSenderId(other.getSenderId());
                }
                if (other.hasSessionType()) {
                    setSessionType(other.getSessionType());
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                // Appends the other message's unknown bytes after this builder's.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public IMMsgDataAck getDefaultInstanceForType() {
                return IMMsgDataAck.getDefaultInstance();
            }

            @Override
            public IMMsgDataAck build() {
                // Throws the uninitialized-message exception when any of the six required fields
                // is unset; a missing uniqueKey or senderId does not stop the build.
                IMMsgDataAck result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMMsgDataAck buildPartial() {
                // Values are copied as they are, presence bits only where set, so the message
                // reports absent exactly the fields this builder left unset.
                IMMsgDataAck result = new IMMsgDataAck(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.userId_ = userId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.sessionId_ = sessionId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.msgId_ = msgId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.createTime_ = createTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.uniqueKey_ = uniqueKey_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.senderId_ = senderId_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.sessionType_ = sessionType_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.resultCode_ = resultCode_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasSessionId()) {
                    return false;
                }
                if (!hasMsgId()) {
                    return false;
                }
                if (!hasCreateTime()) {
                    return false;
                }
                if (!hasSessionType()) {
                    return false;
                }
                if (!hasResultCode()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasUserId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getUserId() {
                return userId_;
            }

            public Builder setUserId(int value) {
                bitField0_ |= 0x00000001;
                userId_ = value;
                return this;
            }

            public Builder clearUserId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                userId_ = 0;
                return this;
            }

            @Override
            public boolean hasSessionId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getSessionId() {
                return sessionId_;
            }

            public Builder setSessionId(int value) {
                bitField0_ |= 0x00000002;
                sessionId_ = value;
                return this;
            }

            public Builder clearSessionId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                sessionId_ = 0;
                return this;
            }

            @Override
            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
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

            @Override
            public boolean hasCreateTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getCreateTime() {
                return createTime_;
            }

            public Builder setCreateTime(int value) {
                bitField0_ |= 0x00000008;
                createTime_ = value;
                return this;
            }

            public Builder clearCreateTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                createTime_ = 0;
                return this;
            }

            @Override
            public boolean hasUniqueKey() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public ByteString getUniqueKey() {
                return uniqueKey_;
            }

            /**
             * Rejects null before touching state, so the previous key and its bit survive a failed
             * call.
             */
            public Builder setUniqueKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                uniqueKey_ = value;
                return this;
            }

            public Builder clearUniqueKey() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Resets to the default instance's key, which is ByteString.EMPTY after
                // initFields.
                uniqueKey_ = IMMsgDataAck.getDefaultInstance().getUniqueKey();
                return this;
            }

            @Override
            public boolean hasSenderId() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public int getSenderId() {
                return senderId_;
            }

            public Builder setSenderId(int value) {
                bitField0_ |= 0x00000020;
                senderId_ = value;
                return this;
            }

            public Builder clearSenderId() {
                bitField0_ = (bitField0_ & ~0x00000020);
                senderId_ = 0;
                return this;
            }

            @Override
            public boolean hasSessionType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public int getSessionType() {
                return sessionType_;
            }

            /**
             * Any int is accepted; nothing here limits it to a set of session types.
             */
            public Builder setSessionType(int value) {
                bitField0_ |= 0x00000040;
                sessionType_ = value;
                return this;
            }

            public Builder clearSessionType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                sessionType_ = 0;
                return this;
            }

            @Override
            public boolean hasResultCode() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public int getResultCode() {
                return resultCode_;
            }

            /**
             * Stored as given; the meaning of result codes is not defined in this type.
             */
            public Builder setResultCode(int value) {
                bitField0_ |= 0x00000080;
                resultCode_ = value;
                return this;
            }

            public Builder clearResultCode() {
                bitField0_ = (bitField0_ & ~0x00000080);
                resultCode_ = 0;
                return this;
            }

            /**
             * Merges a stream-parsed message; on a parse error the fields already read are merged
             * before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMMsgDataAck parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (IMMsgDataAck) exception.getUnfinishedMessage();
                    throw exception;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder seeded with the prototype's present fields and unknown bytes.
         */
        public static Builder newBuilder(IMMsgDataAck prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Read-side view of IMMsgData shared by the message and its Builder; the string fields offer
     * both a String getter and a Bytes getter.
     */
    public interface IMMsgDataOrBuilder extends MessageLiteOrBuilder {
        boolean hasFromUserId();

        int getFromUserId();

        boolean hasToSessionId();

        int getToSessionId();

        boolean hasMsgId();

        int getMsgId();

        boolean hasCreateTime();

        int getCreateTime();

        boolean hasMsgType();

        int getMsgType();

        boolean hasMsgData();

        ByteString getMsgData();

        boolean hasResultCode();

        int getResultCode();

        /**
         * The repeated member list: one int per entry, in the order read or added.
         */
        List<Integer> getMemberListList();

        int getMemberListCount();

        /**
         * Fetches one entry by position; an index outside 0 to count - 1 throws from the list.
         */
        int getMemberList(int index);

        boolean hasUniqueKey();

        ByteString getUniqueKey();

        boolean hasFromUserName();

        String getFromUserName();

        /**
         * Byte form of the same field; the message and builder cache whichever form was asked for
         * last.
         */
        ByteString getFromUserNameBytes();

        boolean hasToSessionName();

        String getToSessionName();

        ByteString getToSessionNameBytes();

        boolean hasAppFromUserId();

        int getAppFromUserId();

        boolean hasSenderIdentity();

        int getSenderIdentity();

        boolean hasSingleChatType();

        int getSingleChatType();

        boolean hasFromUserRealName();

        String getFromUserRealName();

        ByteString getFromUserRealNameBytes();

        boolean hasFromUserMemberDegree();

        int getFromUserMemberDegree();

        boolean hasFromUserPortrait();

        String getFromUserPortrait();

        ByteString getFromUserPortraitBytes();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * A message with 18 fields, numbered 1 to 17 and 20. Fields 1 to 7 are required; field 8 is a
     * repeated uint32 list; fields 10, 11, 15 and 17 are text kept as a String or as raw UTF-8
     * bytes; the rest are optional uint32 or bytes values.
     */
    public static final class IMMsgData extends GeneratedMessageLite implements IMMsgDataOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<IMMsgData> PARSER = new AbstractParser<IMMsgData>() {
            @Override
            public IMMsgData parsePartialFrom(CodedInputStream codedInputStream,
                                              ExtensionRegistryLite extensionRegistryLite) throws
                    InvalidProtocolBufferException {
                return new IMMsgData(codedInputStream, extensionRegistryLite);
            }
        };
        private static final IMMsgData defaultInstance;

        private final ByteString unknownFields;
        /**
         * Seventeen presence bits for the singular fields in number order; the member list has
         * none, so uniqueKey (field 9) uses 0x80 and attachData (field 20) uses 0x10000.
         */
        private int bitField0_;
        public static final int FROM_USER_ID_FIELD_NUMBER = 1;
        private int fromUserId_;
        public static final int TO_SESSION_ID_FIELD_NUMBER = 2;
        private int toSessionId_;
        public static final int MSG_ID_FIELD_NUMBER = 3;
        private int msgId_;
        public static final int CREATE_TIME_FIELD_NUMBER = 4;
        private int createTime_;
        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        private int msgType_;
        public static final int MSG_DATA_FIELD_NUMBER = 6;
        private ByteString msgData_;
        public static final int RESULT_CODE_FIELD_NUMBER = 7;
        private int resultCode_;
        public static final int MEMBER_LIST_FIELD_NUMBER = 8;
        /**
         * Holds either the shared empty list or an unmodifiable list, so callers of
         * getMemberListList can't change the message through it.
         */
        private List<Integer> memberList_;
        public static final int UNIQUE_KEY_FIELD_NUMBER = 9;
        private ByteString uniqueKey_;
        public static final int FROM_USER_NAME_FIELD_NUMBER = 10;
        /**
         * Holds a String or a ByteString; the getters convert between them on demand and store the
         * converted form back.
         */
        private java.lang.Object fromUserName_;
        public static final int TO_SESSION_NAME_FIELD_NUMBER = 11;
        private java.lang.Object toSessionName_;
        public static final int APP_FROM_USER_ID_FIELD_NUMBER = 12;
        private int appFromUserId_;
        public static final int SENDER_IDENTITY_FIELD_NUMBER = 13;
        private int senderIdentity_;
        public static final int SINGLE_CHAT_TYPE_FIELD_NUMBER = 14;
        private int singleChatType_;
        public static final int FROM_USER_REAL_NAME_FIELD_NUMBER = 15;
        private java.lang.Object fromUserRealName_;
        public static final int FROM_USER_MEMBER_DEGREE_FIELD_NUMBER = 16;
        private int fromUserMemberDegree_;
        public static final int FROM_USER_PORTRAIT_FIELD_NUMBER = 17;
        private java.lang.Object fromUserPortrait_;
        /**
         * Fields 18 and 19 have no case in the parser, so their tags are kept in unknownFields.
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        private ByteString attachData_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private void initFields() {
            fromUserId_ = 0;
            toSessionId_ = 0;
            msgId_ = 0;
            createTime_ = 0;
            msgType_ = 0;
            msgData_ = ByteString.EMPTY;
            resultCode_ = 0;
            // Shared immutable empty list; the parser and Builder replace it instead of adding to
            // it.
            memberList_ = Collections.emptyList();
            uniqueKey_ = ByteString.EMPTY;
            fromUserName_ = "";
            toSessionName_ = "";
            appFromUserId_ = 0;
            senderIdentity_ = 0;
            singleChatType_ = 0;
            fromUserRealName_ = "";
            fromUserMemberDegree_ = 0;
            fromUserPortrait_ = "";
            attachData_ = ByteString.EMPTY;
        }

        public static IMMsgData getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMMsgData getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by Builder.buildPartial, which copies all eighteen values and remaps the presence
         * bits afterwards.
         */
        private IMMsgData(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is ignored; memberList_ and the reference fields stay null until initFields
         * runs in the static block.
         */
        private IMMsgData(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads the wire form; tags that are not known here are kept as unknown data.
        // The member list is accepted both one value per tag and in packed form.
        private IMMsgData(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            initFields();
            // Local flag: 0x80 here means memberList_ has been replaced by a fresh ArrayList
            // during this parse. It is separate from bitField0_, where 0x80 means uniqueKey is
            // present.
            int mutable_bitField0_ = 0;
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tags 8 through 56 are fields 1 to 7: varints for all but tag 50, which
                        // is field 6 with wire type 2.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            fromUserId_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            toSessionId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            msgId_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            createTime_ = input.readUInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            msgType_ = input.readUInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            msgData_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            resultCode_ = input.readUInt32();
                            break;
                        }
                        // Tag 64 is field 8 as a single varint; one value is read per tag and
                        // appended to the list.
                        case 64: {
                            // The list is created on the first entry only, so a message with no
                            // members keeps the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                memberList_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            memberList_.add(input.readUInt32());
                            break;
                        }
                        // Tag 66 is field 8 with wire type 2, the packed form. Example: bytes 0x42
                        // 0x03 0x01 0x96 0x01 give length 3 and then the values 1 and 150.
                        case 66: {
                            int length = input.readRawVarint32();
                            // Limits reading to the packed run; the previous limit is kept for
                            // popLimit below.
                            int limit = input.pushLimit(length);
                            // A zero-length packed run creates no list, keeping the shared empty
                            // one.
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                                memberList_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            // Reads varints until the limit is met; values from tag 64 and tag 66
                            // land in the same list in wire order.
                            while (input.getBytesUntilLimit() > 0) {
                                memberList_.add(input.readUInt32());
                            }
                            // Restores the outer limit so later tags are read from the rest of the
                            // message.
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 74 is field 9 with wire type 2; its presence bit in the message is
                        // 0x80.
                        case 74: {
                            bitField0_ |= 0x00000080;
                            uniqueKey_ = input.readBytes();
                            break;
                        }
                        // Tag 82 is field 10. The bytes are stored undecoded; getFromUserName
                        // decodes them as UTF-8 on first use.
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            fromUserName_ = bs;
                            break;
                        }
                        case 90: {
                            // Tag 90 is field 11, kept as raw bytes like field 10.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            toSessionName_ = bs;
                            break;
                        }
                        // Tags 96, 104 and 112 are fields 12, 13 and 14 as varints.
                        case 96: {
                            bitField0_ |= 0x00000400;
                            appFromUserId_ = input.readUInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00000800;
                            senderIdentity_ = input.readUInt32();
                            break;
                        }
                        case 112: {
                            bitField0_ |= 0x00001000;
                            singleChatType_ = input.readUInt32();
                            break;
                        }
                        // Tag 122 is field 15 with wire type 2, stored undecoded.
                        case 122: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00002000;
                            fromUserRealName_ = bs;
                            break;
                        }
                        // Tag 128 is field 16 with wire type 0; its tag takes two bytes on the
                        // wire because 128 does not fit in one varint byte.
                        case 128: {
                            bitField0_ |= 0x00004000;
                            fromUserMemberDegree_ = input.readUInt32();
                            break;
                        }
                        // Tag 138 is field 17 with wire type 2, stored undecoded.
                        case 138: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00008000;
                            fromUserPortrait_ = bs;
                            break;
                        }
                        // Tag 162 is field 20 with wire type 2 (20 << 3 | 2); it takes two tag
                        // bytes on the wire.
                        case 162: {
                            bitField0_ |= 0x00010000;
                            attachData_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message; its member list is made unmodifiable by the
                // finally block before any caller sees it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // A list created during this parse is wrapped as unmodifiable, even on failure, so
                // neither the message nor a partial result exposes a mutable list.
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    memberList_ = Collections.unmodifiableList(memberList_);
                }
                try {
                    // Flush so every unknown field copied above reaches the in-memory output.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // The buffer is in memory; what was written is still kept below.
                } finally {
                    // Set in finally so a failed parse still carries the unknown bytes read so
                    // far.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        static {
            // Built first with null reference fields, so the next line is needed before any getter
            // or the size method runs on it.
            defaultInstance = new IMMsgData(true);
            // Fills memberList_ and the byte and string fields with empty values; without it
            // getMemberListCount on the default instance would hit a null list.
            defaultInstance.initFields();
        }

        /**
         * Parsing also applies the required-field check, so input missing any of fields 1 to 7
         * raises InvalidProtocolBufferException.
         */
        public static IMMsgData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgData parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgData parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgData parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Reads one length-prefixed message from the stream; the parser returns null at end of
         * stream.
         */
        public static IMMsgData parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMMsgData parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
        }

        public static IMMsgData parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgData parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        @Override
        public Parser<IMMsgData> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the present singular fields, the member list and the unknown bytes, then caches the
         * total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, fromUserId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeUInt32Size(2, toSessionId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeUInt32Size(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeUInt32Size(4, createTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeUInt32Size(5, msgType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeBytesSize(6, msgData_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeUInt32Size(7, resultCode_);
            }
            {
                // Member list cost: each value's varint length plus one tag byte per entry, since
                // tag 64 fits in one byte. Example: [1, 150, 300] gives 1 + 2 + 2 = 5 data bytes
                // plus 3 tag bytes, 8 in all.
                int dataSize = 0;
                for (int i = 0; i < memberList_.size(); i++) {
                    dataSize += CodedOutputStream.computeUInt32SizeNoTag(memberList_.get(i));
                }
                size += dataSize;
                // The count comes from getMemberListList, the same list measured above, because
                // writeTo emits one tag per value rather than the packed form.
                size += 1 * getMemberListList().size();
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeBytesSize(9, uniqueKey_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // Sizes the UTF-8 byte form; getFromUserNameBytes stores that form back into the
                // field, so writeTo reuses it without encoding again.
                size += CodedOutputStream.computeBytesSize(10, getFromUserNameBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream.computeBytesSize(11, getToSessionNameBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeUInt32Size(12, appFromUserId_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeUInt32Size(13, senderIdentity_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream.computeUInt32Size(14, singleChatType_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream.computeBytesSize(15, getFromUserRealNameBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += CodedOutputStream.computeUInt32Size(16, fromUserMemberDegree_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += CodedOutputStream.computeBytesSize(17, getFromUserPortraitBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // Field 20 needs a two-byte tag. Example: 10 bytes of attach data cost 2 + 1 + 10
                // = 13.
                size += CodedOutputStream.computeBytesSize(20, attachData_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Checks fields 1 to 7 in order and caches 0 at the first missing one; member list and
         * fields 9 to 20 are optional.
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

            if (!hasFromUserId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasToSessionId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsgId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCreateTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsgType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMsgData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasResultCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasFromUserId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getFromUserId() {
            return fromUserId_;
        }

        @Override
        public boolean hasToSessionId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public int getToSessionId() {
            return toSessionId_;
        }

        @Override
        public boolean hasMsgId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public int getMsgId() {
            return msgId_;
        }

        @Override
        public boolean hasCreateTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public int getCreateTime() {
            return createTime_;
        }

        @Override
        public boolean hasMsgType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public int getMsgType() {
            return msgType_;
        }

        @Override
        public boolean hasMsgData() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public ByteString getMsgData() {
            return msgData_;
        }

        @Override
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getResultCode() {
            return resultCode_;
        }

        /**
         * Returns the stored list itself; it is the shared empty list or an unmodifiable one, so a
         * caller's attempt to change it throws.
         */
        @Override
        public List<Integer> getMemberListList() {
            return memberList_;
        }

        @Override
        public int getMemberListCount() {
            return memberList_.size();
        }

        @Override
        public int getMemberList(int index) {
            // Unboxes the stored Integer; an index outside the list throws
            // IndexOutOfBoundsException.
            return memberList_.get(index);
        }

        @Override
        public boolean hasUniqueKey() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public ByteString getUniqueKey() {
            return uniqueKey_;
        }

        @Override
        public boolean hasFromUserName() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * Returns the cached String if one is held; otherwise decodes the stored bytes as UTF-8.
         */
        @Override
        public String getFromUserName() {
            final java.lang.Object ref = fromUserName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString byteString = (ByteString) ref;
                final String string = byteString.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // input such as a lone 0xFF byte is decoded with replacement characters but the
                // original bytes stay stored, so writeTo sends them unchanged.
                if (byteString.isValidUtf8()) {
                    fromUserName_ = string;
                }
                return string;
            }
        }

        /**
         * Encodes a held String to UTF-8 once and keeps the bytes in its place; a field holding
         * bytes is returned as is.
         */
        @Override
        public ByteString getFromUserNameBytes() {
            final java.lang.Object ref = fromUserName_;
            if (ref instanceof String) {
                final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                fromUserName_ = byteString;
                return byteString;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasToSessionName() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * Same lazy decoding as getFromUserName, applied to field 11.
         */
        @Override
        public String getToSessionName() {
            final java.lang.Object ref = toSessionName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString byteString = (ByteString) ref;
                final String string = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    toSessionName_ = string;
                }
                return string;
            }
        }

        /**
         * Same encode-and-cache step as getFromUserNameBytes, applied to field 11.
         */
        @Override
        public ByteString getToSessionNameBytes() {
            final java.lang.Object ref = toSessionName_;
            if (ref instanceof String) {
                final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                toSessionName_ = byteString;
                return byteString;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAppFromUserId() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        @Override
        public int getAppFromUserId() {
            return appFromUserId_;
        }

        @Override
        public boolean hasSenderIdentity() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        @Override
        public int getSenderIdentity() {
            return senderIdentity_;
        }

        @Override
        public boolean hasSingleChatType() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        @Override
        public int getSingleChatType() {
            return singleChatType_;
        }

        @Override
        public boolean hasFromUserRealName() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * Lazy UTF-8 decoding for field 15; invalid bytes stay stored as bytes.
         */
        @Override
        public String getFromUserRealName() {
            final java.lang.Object ref = fromUserRealName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString byteString = (ByteString) ref;
                final String string = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    fromUserRealName_ = string;
                }
                return string;
            }
        }

        /**
         * Encodes field 15 to UTF-8 once and stores the result for later size and write calls.
         */
        @Override
        public ByteString getFromUserRealNameBytes() {
            final java.lang.Object ref = fromUserRealName_;
            if (ref instanceof String) {
                final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                fromUserRealName_ = byteString;
                return byteString;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasFromUserMemberDegree() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        @Override
        public int getFromUserMemberDegree() {
            return fromUserMemberDegree_;
        }

        @Override
        public boolean hasFromUserPortrait() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        /**
         * Lazy UTF-8 decoding for field 17, caching the String only when the bytes are valid.
         */
        @Override
        public String getFromUserPortrait() {
            final java.lang.Object ref = fromUserPortrait_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString byteString = (ByteString) ref;
                final String string = byteString.toStringUtf8();
                if (byteString.isValidUtf8()) {
                    fromUserPortrait_ = string;
                }
                return string;
            }
        }

        /**
         * Encodes field 17 once and keeps the ByteString for getSerializedSize and writeTo.
         */
        @Override
        public ByteString getFromUserPortraitBytes() {
            final java.lang.Object ref = fromUserPortrait_;
            if (ref instanceof String) {
                final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                fromUserPortrait_ = byteString;
                return byteString;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasAttachData() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        @Override
        public ByteString getAttachData() {
            return attachData_;
        }

        /**
         * Fields go out in number order with the member list between fields 7 and 9, and unknown
         * bytes last; the size call fills the cache and the byte forms of the string fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, fromUserId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, toSessionId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, msgId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, createTime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, msgType_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, msgData_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeUInt32(7, resultCode_);
            }
            // One tag 64 per value, not the packed tag 66, matching the count in
            // getSerializedSize. Example: [1, 150] writes 0x40 0x01 0x40 0x96 0x01.
            for (int i = 0; i < memberList_.size(); i++) {
                output.writeUInt32(8, memberList_.get(i));
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, uniqueKey_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // The Bytes getter is used so a field still held as a String is encoded to UTF-8
                // here.
                output.writeBytes(10, getFromUserNameBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(11, getToSessionNameBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeUInt32(12, appFromUserId_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeUInt32(13, senderIdentity_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeUInt32(14, singleChatType_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(15, getFromUserRealNameBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeUInt32(16, fromUserMemberDegree_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(17, getFromUserPortraitBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // Written last among known fields because 20 is the highest field number.
                output.writeBytes(20, attachData_);
            }
            output.writeRawBytes(unknownFields);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        // The builder keeps its own presence bits; from the member list on they sit one place
        // higher than in the message, because bit 0x80 marks a mutable member list here.
        public static final class Builder extends GeneratedMessageLite.Builder<IMMsgData, IMMsgData.Builder>
                implements IMMsgDataOrBuilder {
            /**
             * Eighteen bits from 0x1 to 0x20000: seven presence bits, the mutable-list bit 0x80,
             * then ten presence bits for fields 9 to 20.
             */
            private int bitField0_;
            private int fromUserId_;
            private int toSessionId_;
            private int msgId_;
            private int createTime_;
            private int msgType_;
            private ByteString msgData_;
            private int resultCode_;
            /**
             * Either a list shared with a message or default (bit 0x80 clear) or a private
             * ArrayList this builder may change (bit 0x80 set).
             */
            private List<Integer> memberList_;
            private ByteString uniqueKey_;
            /**
             * Holds a String or a ByteString, like the message field; setters store whichever form
             * they were given.
             */
            private java.lang.Object fromUserName_;
            private java.lang.Object toSessionName_;
            private int appFromUserId_;
            private int senderIdentity_;
            private int singleChatType_;
            private java.lang.Object fromUserRealName_;
            private int fromUserMemberDegree_;
            private java.lang.Object fromUserPortrait_;
            private ByteString attachData_;

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets every value and clears all eighteen bits; the member list goes back to
                // the shared empty list, so the next add makes a fresh ArrayList.
                super.clear();
                fromUserId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                toSessionId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                msgId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                createTime_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                msgType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                msgData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000020);
                resultCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                memberList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                uniqueKey_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000100);
                fromUserName_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                toSessionName_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                appFromUserId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000800);
                senderIdentity_ = 0;
                bitField0_ = (bitField0_ & ~0x00001000);
                singleChatType_ = 0;
                bitField0_ = (bitField0_ & ~0x00002000);
                fromUserRealName_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                fromUserMemberDegree_ = 0;
                bitField0_ = (bitField0_ & ~0x00008000);
                fromUserPortrait_ = "";
                bitField0_ = (bitField0_ & ~0x00010000);
                attachData_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00020000);
                return this;
            }

            @Override
            public Builder clone() {
                // buildPartial wraps this builder's list as unmodifiable and clears bit 0x80, so
                // after cloning each builder copies the list before changing it.
                return create().mergeFrom(buildPartial());
            }

            /**
             * Copy-on-write for the member list. Example: after buildPartial the list is shared
             * with the message; addMemberList then copies it into a new ArrayList and sets 0x80,
             * leaving the message's list as it was.
             */
            private void ensureMemberListIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    memberList_ = new ArrayList<Integer>(memberList_);
                    bitField0_ |= 0x00000080;
                }
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * The reference fields have no initializers, so the constructor sets them to empty
             * values before any getter can run.
             */
            private Builder() {
                msgData_ = ByteString.EMPTY;
                memberList_ = Collections.emptyList();
                uniqueKey_ = ByteString.EMPTY;
                fromUserName_ = "";
                toSessionName_ = "";
                fromUserRealName_ = "";
                fromUserPortrait_ = "";
                attachData_ = ByteString.EMPTY;
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(IMMsgData other) {
                if (other == IMMsgData.getDefaultInstance()) {
                    return this;
                }
                if (other.hasFromUserId()) {
                    setFromUserId(other.getFromUserId());
                }
                if (other.hasToSessionId()) {
                    setToSessionId(other.getToSessionId());
                }
                if (other.hasMsgId()) {
                    setMsgId(other.getMsgId());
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
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                // Lists are appended, not replaced. When this builder's list is empty it adopts
                // the other message's unmodifiable list and clears 0x80, so a later change copies
                // it first.
                if (!other.memberList_.isEmpty()) {
                    if (memberList_.isEmpty()) {
                        memberList_ = other.memberList_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureMemberListIsMutable();
                        // With entries already held, the other's values are added after them.
                        // Example: [1, 2] merged with [3] gives [1, 2, 3].
                        memberList_.addAll(other.memberList_);
                    }

                }
                if (other.hasUniqueKey()) {
                    setUniqueKey(other.getUniqueKey());
                }
                if (other.hasFromUserName()) {
                    // Copies the raw field, String or bytes, without converting it; builder bit
                    // 0x200 matches message bit 0x100.
                    bitField0_ |= 0x00000200;
                    fromUserName_ = other.fromUserName_;
                }
                if (other.hasToSessionName()) {
                    // Same raw copy for field 11; builder bit 0x400 matches message bit 0x200.
                    bitField0_ |= 0x00000400;
                    toSessionName_ = other.toSessionName_;
                }
                if (other.hasAppFromUserId()) {
                    setAppFromUserId(other.getAppFromUserId());
                }
                if (other.hasSenderIdentity()) {
                    setSenderIdentity(other.getSenderIdentity());
                }
                if (other.hasSingleChatType()) {
                    setSingleChatType(other.getSingleChatType());
                }
                if (other.hasFromUserRealName()) {
                    // Raw copy for field 15 into builder bit 0x4000, which buildPartial turns into
                    // message bit 0x2000.
                    bitField0_ |= 0x00004000;
                    fromUserRealName_ = other.fromUserRealName_;
                }
                if (other.hasFromUserMemberDegree()) {
                    setFromUserMemberDegree(other.getFromUserMemberDegree());
                }
                if (other.hasFromUserPortrait()) {
                    // Raw copy for field 17 into builder bit 0x10000, which becomes message bit
                    // 0x8000.
                    bitField0_ |= 0x00010000;
                    fromUserPortrait_ = other.fromUserPortrait_;
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // The other message's unknown bytes are appended after this builder's.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public IMMsgData getDefaultInstanceForType() {
                return IMMsgData.getDefaultInstance();
            }

            @Override
            public IMMsgData build() {
                // Throws the uninitialized-message exception when any of fields 1 to 7 is unset;
                // the optional fields don't affect it.
                IMMsgData result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMMsgData buildPartial() {
                // Copies all values and maps builder bits onto message bits. Bits up to 0x40 pass
                // unchanged; from 0x100 up each moves one place lower. Example: builder 0x100 for
                // uniqueKey becomes message 0x80.
                IMMsgData result = new IMMsgData(this);
                // Taken before the list step below clears 0x80, although only bits other than 0x80
                // are read from it afterwards.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fromUserId_ = fromUserId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.toSessionId_ = toSessionId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.msgId_ = msgId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.createTime_ = createTime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.msgType_ = msgType_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.msgData_ = msgData_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.resultCode_ = resultCode_;
                // When this builder owns a mutable list, it is wrapped as unmodifiable and the
                // ownership bit cleared, so the message and builder share a list that neither can
                // change through its own field.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    memberList_ = Collections.unmodifiableList(memberList_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.memberList_ = memberList_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.uniqueKey_ = uniqueKey_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.fromUserName_ = fromUserName_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.toSessionName_ = toSessionName_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.appFromUserId_ = appFromUserId_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.senderIdentity_ = senderIdentity_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.singleChatType_ = singleChatType_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.fromUserRealName_ = fromUserRealName_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.fromUserMemberDegree_ = fromUserMemberDegree_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.fromUserPortrait_ = fromUserPortrait_;
                // attachData's builder bit 0x20000 becomes message bit 0x10000, the highest bit
                // the message uses.
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.attachData_ = attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasFromUserId()) {
                    return false;
                }
                if (!hasToSessionId()) {
                    return false;
                }
                if (!hasMsgId()) {
                    return false;
                }
                if (!hasCreateTime()) {
                    return false;
                }
                if (!hasMsgType()) {
                    return false;
                }
                if (!hasMsgData()) {
                    return false;
                }
                if (!hasResultCode()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasFromUserId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getFromUserId() {
                return fromUserId_;
            }

            public Builder setFromUserId(int value) {
                bitField0_ |= 0x00000001;
                fromUserId_ = value;
                return this;
            }

            public Builder clearFromUserId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromUserId_ = 0;
                return this;
            }

            @Override
            public boolean hasToSessionId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getToSessionId() {
                return toSessionId_;
            }

            public Builder setToSessionId(int value) {
                bitField0_ |= 0x00000002;
                toSessionId_ = value;
                return this;
            }

            public Builder clearToSessionId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                toSessionId_ = 0;
                return this;
            }

            @Override
            public boolean hasMsgId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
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

            @Override
            public boolean hasCreateTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public int getCreateTime() {
                return createTime_;
            }

            public Builder setCreateTime(int value) {
                bitField0_ |= 0x00000008;
                createTime_ = value;
                return this;
            }

            public Builder clearCreateTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                createTime_ = 0;
                return this;
            }

            @Override
            public boolean hasMsgType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            @Override
            public int getMsgType() {
                return msgType_;
            }

            public Builder setMsgType(int value) {
                bitField0_ |= 0x00000010;
                msgType_ = value;
                return this;
            }

            public Builder clearMsgType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                msgType_ = 0;
                return this;
            }

            @Override
            public boolean hasMsgData() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public ByteString getMsgData() {
                return msgData_;
            }

            /**
             * Null is refused before any state changes; an empty ByteString is accepted and counts
             * as present.
             */
            public Builder setMsgData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                msgData_ = value;
                return this;
            }

            public Builder clearMsgData() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Resets to the default instance's value, ByteString.EMPTY, and clears the
                // presence bit so build fails until the field is set again.
                msgData_ = IMMsgData.getDefaultInstance().getMsgData();
                return this;
            }

            @Override
            public boolean hasResultCode() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public int getResultCode() {
                return resultCode_;
            }

            public Builder setResultCode(int value) {
                bitField0_ |= 0x00000040;
                resultCode_ = value;
                return this;
            }

            public Builder clearResultCode() {
                bitField0_ = (bitField0_ & ~0x00000040);
                resultCode_ = 0;
                return this;
            }

            @Override
            public List<Integer> getMemberListList() {
                // Returns a read-only view; if this builder later adds to its own mutable list,
                // the view shows the new entries.
                return Collections.unmodifiableList(memberList_);
            }

            @Override
            public int getMemberListCount() {
                return memberList_.size();
            }

            @Override
            public int getMemberList(int index) {
                return memberList_.get(index);
            }

            /**
             * Makes the list private first, then replaces one entry; an index outside the list
             * throws from ArrayList.set.
             */
            public Builder setMemberList(int index, int value) {
                ensureMemberListIsMutable();
                memberList_.set(index, value);
                return this;
            }

            /**
             * Copies a shared list before appending, so a built message that shares it is left
             * unchanged.
             */
            public Builder addMemberList(int value) {
                ensureMemberListIsMutable();
                memberList_.add(value);
                return this;
            }

            /**
             * Copies a shared list first, then appends every value through the base-class helper
             * in iteration order.
             */
            public Builder addAllMemberList(Iterable<? extends Integer> values) {
                ensureMemberListIsMutable();
                AbstractMessageLite.Builder.addAll(values, memberList_);
                return this;
            }

            /**
             * Drops all entries by pointing at the shared empty list and clearing the ownership
             * bit; nothing is copied.
             */
            public Builder clearMemberList() {
                memberList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            @Override
            public boolean hasUniqueKey() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            @Override
            public ByteString getUniqueKey() {
                return uniqueKey_;
            }

            public Builder setUniqueKey(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                uniqueKey_ = value;
                return this;
            }

            public Builder clearUniqueKey() {
                bitField0_ = (bitField0_ & ~0x00000100);
                uniqueKey_ = IMMsgData.getDefaultInstance().getUniqueKey();
                return this;
            }

            @Override
            public boolean hasFromUserName() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            /**
             * Decodes stored bytes as UTF-8 on request, keeping the String only when the bytes are
             * valid.
             */
            @Override
            public String getFromUserName() {
                final java.lang.Object ref = fromUserName_;
                if (!(ref instanceof String)) {
                    final ByteString byteString = (ByteString) ref;
                    final String string = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        fromUserName_ = string;
                    }
                    return string;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a held String to UTF-8 once and stores the bytes in its place.
             */
            @Override
            public ByteString getFromUserNameBytes() {
                final java.lang.Object ref = fromUserName_;
                if (ref instanceof String) {
                    final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    fromUserName_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String as given and marks field 10 present; the UTF-8 form is made only
             * when the bytes are needed.
             */
            public Builder setFromUserName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                fromUserName_ = value;
                return this;
            }

            public Builder clearFromUserName() {
                bitField0_ = (bitField0_ & ~0x00000200);
                // Resets to the default instance's value, an empty String, with the presence bit
                // clear.
                fromUserName_ = IMMsgData.getDefaultInstance().getFromUserName();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8; getFromUserName decodes them later and
             * keeps them as bytes if they are invalid.
             */
            public Builder setFromUserNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                fromUserName_ = value;
                return this;
            }

            @Override
            public boolean hasToSessionName() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            /**
             * Lazy UTF-8 decoding for field 11, caching the String only for valid input.
             */
            @Override
            public String getToSessionName() {
                final java.lang.Object ref = toSessionName_;
                if (!(ref instanceof String)) {
                    final ByteString byteString = (ByteString) ref;
                    final String string = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        toSessionName_ = string;
                    }
                    return string;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getToSessionNameBytes() {
                final java.lang.Object ref = toSessionName_;
                if (ref instanceof String) {
                    final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    toSessionName_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String and marks field 11 present with builder bit 0x400.
             */
            public Builder setToSessionName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                toSessionName_ = value;
                return this;
            }

            public Builder clearToSessionName() {
                bitField0_ = (bitField0_ & ~0x00000400);
                toSessionName_ = IMMsgData.getDefaultInstance().getToSessionName();
                return this;
            }

            /**
             * Stores raw bytes for field 11 without a UTF-8 check.
             */
            public Builder setToSessionNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                toSessionName_ = value;
                return this;
            }

            @Override
            public boolean hasAppFromUserId() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }

            @Override
            public int getAppFromUserId() {
                return appFromUserId_;
            }

            /**
             * Optional field 12; builder bit 0x800 becomes message bit 0x400 in buildPartial.
             */
            public Builder setAppFromUserId(int value) {
                bitField0_ |= 0x00000800;
                appFromUserId_ = value;
                return this;
            }

            public Builder clearAppFromUserId() {
                bitField0_ = (bitField0_ & ~0x00000800);
                appFromUserId_ = 0;
                return this;
            }

            @Override
            public boolean hasSenderIdentity() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            @Override
            public int getSenderIdentity() {
                return senderIdentity_;
            }

            /**
             * Optional field 13; builder bit 0x1000 becomes message bit 0x800.
             */
            public Builder setSenderIdentity(int value) {
                bitField0_ |= 0x00001000;
                senderIdentity_ = value;
                return this;
            }

            public Builder clearSenderIdentity() {
                bitField0_ = (bitField0_ & ~0x00001000);
                senderIdentity_ = 0;
                return this;
            }

            @Override
            public boolean hasSingleChatType() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            @Override
            public int getSingleChatType() {
                return singleChatType_;
            }

            /**
             * Optional field 14; builder bit 0x2000 becomes message bit 0x1000.
             */
            public Builder setSingleChatType(int value) {
                bitField0_ |= 0x00002000;
                singleChatType_ = value;
                return this;
            }

            public Builder clearSingleChatType() {
                bitField0_ = (bitField0_ & ~0x00002000);
                singleChatType_ = 0;
                return this;
            }

            @Override
            public boolean hasFromUserRealName() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            @Override
            public String getFromUserRealName() {
                final java.lang.Object ref = fromUserRealName_;
                if (!(ref instanceof String)) {
                    final ByteString byteString = (ByteString) ref;
                    final String string = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        fromUserRealName_ = string;
                    }
                    return string;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFromUserRealNameBytes() {
                final java.lang.Object ref = fromUserRealName_;
                if (ref instanceof String) {
                    final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    fromUserRealName_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String for field 15 and marks it present with builder bit 0x4000.
             */
            public Builder setFromUserRealName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                fromUserRealName_ = value;
                return this;
            }

            public Builder clearFromUserRealName() {
                bitField0_ = (bitField0_ & ~0x00004000);
                fromUserRealName_ = IMMsgData.getDefaultInstance().getFromUserRealName();
                return this;
            }

            /**
             * Stores raw bytes for field 15 without a UTF-8 check.
             */
            public Builder setFromUserRealNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                fromUserRealName_ = value;
                return this;
            }

            @Override
            public boolean hasFromUserMemberDegree() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            @Override
            public int getFromUserMemberDegree() {
                return fromUserMemberDegree_;
            }

            /**
             * Optional field 16; builder bit 0x8000 becomes message bit 0x4000.
             */
            public Builder setFromUserMemberDegree(int value) {
                bitField0_ |= 0x00008000;
                fromUserMemberDegree_ = value;
                return this;
            }

            public Builder clearFromUserMemberDegree() {
                bitField0_ = (bitField0_ & ~0x00008000);
                fromUserMemberDegree_ = 0;
                return this;
            }

            @Override
            public boolean hasFromUserPortrait() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            @Override
            public String getFromUserPortrait() {
                final java.lang.Object ref = fromUserPortrait_;
                if (!(ref instanceof String)) {
                    final ByteString byteString = (ByteString) ref;
                    final String string = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        fromUserPortrait_ = string;
                    }
                    return string;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getFromUserPortraitBytes() {
                final java.lang.Object ref = fromUserPortrait_;
                if (ref instanceof String) {
                    final ByteString byteString = ByteString.copyFromUtf8((String) ref);
                    fromUserPortrait_ = byteString;
                    return byteString;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String for field 17 and marks it present with builder bit 0x10000.
             */
            public Builder setFromUserPortrait(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                fromUserPortrait_ = value;
                return this;
            }

            public Builder clearFromUserPortrait() {
                bitField0_ = (bitField0_ & ~0x00010000);
                fromUserPortrait_ = IMMsgData.getDefaultInstance().getFromUserPortrait();
                return this;
            }

            /**
             * Stores raw bytes for field 17 without a UTF-8 check.
             */
            public Builder setFromUserPortraitBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                fromUserPortrait_ = value;
                return this;
            }

            @Override
            public boolean hasAttachData() {
                // Builder bit 0x20000, one place higher than the message's 0x10000 for the same
                // field.
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            @Override
            public ByteString getAttachData() {
                return attachData_;
            }

            /**
             * Null is refused before any state changes; the bytes are kept as given.
             */
            public Builder setAttachData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                attachData_ = value;
                return this;
            }

            /**
             * Resets to the default instance's empty bytes and clears bit 0x20000.
             */
            public Builder clearAttachData() {
                bitField0_ = (bitField0_ & ~0x00020000);
                attachData_ = IMMsgData.getDefaultInstance().getAttachData();
                return this;
            }

            /**
             * Merges a stream-parsed message; on a parse error the fields read so far, including
             * any member list entries, are merged before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMMsgData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (IMMsgData) exception.getUnfinishedMessage();
                    throw exception;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts empty and merges the prototype; the builder adopts the prototype's member list
         * without copying until the first change.
         */
        public static Builder newBuilder(IMMsgData prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded with this message's content; edits copy the shared member list, so this
         * message stays the same.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    /**
     * Read-side view of IMMsgFromSystem2App shared by the message and its Builder.
     */
    public interface IMMsgFromSystem2AppOrBuilder extends MessageLiteOrBuilder {
        boolean hasImId();

        int getImId();

        boolean hasData();

        ByteString getData();
    }

    /**
     * A message with two required fields: imId as uint32 field 1 and data as bytes field 2. Both
     * must be present for build or parseFrom to succeed.
     */
    public static final class IMMsgFromSystem2App extends GeneratedMessageLite implements IMMsgFromSystem2AppOrBuilder {
        private static final long serialVersionUID = 0L;
        public static Parser<IMMsgFromSystem2App> PARSER = new AbstractParser<IMMsgFromSystem2App>() {
            @Override
            public IMMsgFromSystem2App parsePartialFrom(CodedInputStream codedInputStream,
                                                        ExtensionRegistryLite extensionRegistryLite) throws
                    InvalidProtocolBufferException {
                return new IMMsgFromSystem2App(codedInputStream, extensionRegistryLite);
            }
        };
        private static final IMMsgFromSystem2App defaultInstance;

        private final ByteString unknownFields;
        /**
         * Presence bits: 0x1 for imId, 0x2 for data.
         */
        private int bitField0_;
        public static final int IM_ID_FIELD_NUMBER = 1;
        private int imId_;
        public static final int DATA_FIELD_NUMBER = 2;
        /**
         * Opaque payload bytes; nothing in this type interprets them.
         */
        private ByteString data_;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private void initFields() {
            // Defaults used when a tag is absent: 0 and empty bytes.
            imId_ = 0;
            data_ = ByteString.EMPTY;
        }

        public static IMMsgFromSystem2App getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public IMMsgFromSystem2App getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Used by Builder.buildPartial, which then copies both values and their bits.
         */
        private IMMsgFromSystem2App(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * The flag is ignored; this constructor only builds defaultInstance.
         */
        private IMMsgFromSystem2App(boolean noInit) {
            this.unknownFields = ByteString.EMPTY;
        }

        // Reads the wire form; tags that are not known here are kept as unknown data.
        private IMMsgFromSystem2App(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            // Defaults first, so missing tags leave both presence bits clear.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint; a repeated tag replaces the earlier value.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            imId_ = input.readUInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), read as a
                        // length-prefixed byte run.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            data_ = input.readBytes();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message for Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                try {
                    // Flush so every unknown field already copied reaches the in-memory output.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {
                    // The buffer is in memory; what was written is still kept below.
                } finally {
                    // Assigned in finally so a failed parse keeps its unknown bytes.
                    unknownFields = unknownFieldsOutput.toByteString();
                }
                makeExtensionsImmutable();
            }
        }

        static {
            // Default instance with both bits clear, imId 0 and empty data after initFields.
            defaultInstance = new IMMsgFromSystem2App(true);
            defaultInstance.initFields();
        }

        /**
         * Parsing also applies the required-field check, so input lacking field 1 or field 2
         * raises InvalidProtocolBufferException.
         */
        public static IMMsgFromSystem2App parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgFromSystem2App parseFrom(ByteString data,
                                                    ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgFromSystem2App parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMMsgFromSystem2App parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistryLite) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistryLite);
        }

        public static IMMsgFromSystem2App parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgFromSystem2App parseFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        /**
         * Reads one length-prefixed message; the parser returns null at end of stream.
         */
        public static IMMsgFromSystem2App parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMMsgFromSystem2App parseDelimitedFrom(InputStream input,
                                                             ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
        }

        public static IMMsgFromSystem2App parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMMsgFromSystem2App parseFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return PARSER.parseFrom(input, extensionRegistryLite);
        }

        @Override
        public Parser<IMMsgFromSystem2App> getParserForType() {
            return PARSER;
        }

        /**
         * Example: imId 42 and 100 bytes of data give (1 + 1) + (1 + 1 + 100) = 104, since both 42
         * and the length 100 fit in one varint byte.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream.computeUInt32Size(1, imId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeBytesSize(2, data_);
            }
            size += unknownFields.size();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Checks imId and then data; the first one missing caches 0.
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

            if (!hasImId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public boolean hasImId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public int getImId() {
            return imId_;
        }

        @Override
        public boolean hasData() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public ByteString getData() {
            return data_;
        }

        /**
         * Writes field 1, then field 2, each only when present, then the unknown bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, imId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, data_);
            }
            output.writeRawBytes(unknownFields);
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Mutable counterpart of IMMsgFromSystem2App; its presence bits match the message's
         * exactly.
         */
        public static final class Builder
                extends GeneratedMessageLite.Builder<IMMsgFromSystem2App, IMMsgFromSystem2App.Builder>
                implements IMMsgFromSystem2AppOrBuilder {
            private int bitField0_;
            private int imId_;
            /**
             * Starts empty so getData never returns null on a new builder.
             */
            private ByteString data_ = ByteString.EMPTY;

            private static Builder create() {
                return new Builder();
            }

            @Override
            public Builder clear() {
                // Resets both values and clears bits 0x1 and 0x2.
                super.clear();
                imId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                data_ = ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            @Override
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            private void maybeForceBuilderInitialization() {
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            @Override
            public Builder mergeFrom(IMMsgFromSystem2App other) {
                // Identity check; merging the shared default changes nothing.
                if (other == IMMsgFromSystem2App.getDefaultInstance()) {
                    return this;
                }
                if (other.hasImId()) {
                    setImId(other.getImId());
                }
                // A present payload replaces this builder's data outright; payloads are not
                // concatenated.
                if (other.hasData()) {
                    setData(other.getData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            @Override
            public IMMsgFromSystem2App getDefaultInstanceForType() {
                return IMMsgFromSystem2App.getDefaultInstance();
            }

            @Override
            public IMMsgFromSystem2App build() {
                // Throws the uninitialized-message exception when imId or data is unset.
                IMMsgFromSystem2App result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public IMMsgFromSystem2App buildPartial() {
                // Copies both values; presence bits pass through unchanged because the layouts
                // match.
                IMMsgFromSystem2App result = new IMMsgFromSystem2App(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.imId_ = imId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.data_ = data_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            @Override
            public final boolean isInitialized() {
                if (!hasImId()) {
                    return false;
                }
                if (!hasData()) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean hasImId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getImId() {
                return imId_;
            }

            public Builder setImId(int value) {
                bitField0_ |= 0x00000001;
                imId_ = value;
                return this;
            }

            public Builder clearImId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                imId_ = 0;
                return this;
            }

            @Override
            public boolean hasData() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public ByteString getData() {
                return data_;
            }

            /**
             * Null is refused before any change; empty bytes are accepted and count as present.
             */
            public Builder setData(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                data_ = value;
                return this;
            }

            public Builder clearData() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets to the default instance's empty bytes and clears bit 0x2.
                data_ = IMMsgFromSystem2App.getDefaultInstance().getData();
                return this;
            }

            /**
             * Merges a stream-parsed message; on a parse error the fields read so far are merged
             * before rethrowing.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMMsgFromSystem2App parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException exception) {
                    parsedMessage = (IMMsgFromSystem2App) exception.getUnfinishedMessage();
                    throw exception;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * New builder holding the prototype's present fields and unknown bytes.
         */
        public static Builder newBuilder(IMMsgFromSystem2App prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Builder seeded with this message's content; later builder changes leave this message
         * unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }
    }
}
