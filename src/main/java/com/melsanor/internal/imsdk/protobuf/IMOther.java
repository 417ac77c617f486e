/*
 * Protocol-buffer lite message classes for nine small messages built from user ids, peer ids,
 * state values, result codes, an http handle and an opaque attach_data blob, plus the field-less
 * IMHeartBeat. Each message is immutable once created and comes from one of three places: its
 * nested Builder (set fields, then build or buildPartial), its PARSER (whose private stream
 * constructor reads tags until end of input), or a shared default instance. Every message keeps a
 * bitField0_ mask recording which fields were present. getSerializedSize, writeTo, isInitialized
 * and the Builder's merge logic all read that same mask. Tags the code does not recognise are kept
 * as raw bytes and written back after the known fields, so a parse and re-serialise keeps them.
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
 * Holds only nested message types, their read-only interfaces and one static hook; callers reach
 * every message as a nested class such as IMOther.IMSingleShieldReq.
 */
public final class IMOther {
    /**
     * Private and empty, so no IMOther instance can be created outside this class.
     */
    private IMOther() {
    }

    /**
     * Does nothing, because no class here declares extensions; a registry handed to any parse
     * method below is only forwarded to parseUnknownField and never fills a known field.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view implemented by both IMSingleGetShieldReq and its Builder, so code can inspect
     * a finished message or one still being assembled; the getters return 0 or an empty ByteString
     * for unset fields, so only the has methods tell absence from an explicit zero.
     */
    public interface IMSingleGetShieldReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasPeerId();

        int getPeerId();

        boolean hasAttachData();

        /**
         * Never null on either implementation: the message defaults it to ByteString.EMPTY in
         * initFields and the builder initialises its field to the same value.
         */
        ByteString getAttachData();
    }

    /**
     * Read-only view shared by IMSingleGetForbiddenResp and its Builder; user_id, state and
     * result_code must all report has true before build succeeds.
     */
    public interface IMSingleGetForbiddenRespOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasState();

        int getState();

        boolean hasResultCode();

        int getResultCode();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Read-only view for IMSingleShieldResp and its Builder, covering four required ints and the
     * optional attach_data blob.
     */
    public interface IMSingleShieldRespOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasPeerId();

        int getPeerId();

        boolean hasState();

        int getState();

        boolean hasResultCode();

        int getResultCode();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Read-only view for IMSingleForbidReq and its Builder; the http handle is the third required
     * int alongside user_id and state.
     */
    public interface IMSingleForbidReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasState();

        int getState();

        boolean hasHttpHandle();

        int getHttpHandle();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Read-only view for IMSingleShieldReq and its Builder; user_id, peer_id and state are the
     * required trio.
     */
    public interface IMSingleShieldReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasPeerId();

        int getPeerId();

        boolean hasState();

        int getState();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Smallest view in the file: a single required user_id and the optional blob, shared by
     * IMSingleGetForbiddenReq and its Builder.
     */
    public interface IMSingleGetForbiddenReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Read-only view for IMSingleForbidNotify and its Builder, with required user_id and state.
     */
    public interface IMSingleForbidNotifyOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasState();

        int getState();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Read-only view for IMSingleForbidResp and its Builder, which carries four required ints
     * including the http handle and result code.
     */
    public interface IMSingleForbidRespOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasState();

        int getState();

        boolean hasHttpHandle();

        int getHttpHandle();

        boolean hasResultCode();

        int getResultCode();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Read-only view for IMSingleGetShieldResp and its Builder; its fields and their numbering
     * match IMSingleShieldResp.
     */
    public interface IMSingleGetShieldRespOrBuilder extends MessageLiteOrBuilder {
        boolean hasUserId();

        int getUserId();

        boolean hasPeerId();

        int getPeerId();

        boolean hasState();

        int getState();

        boolean hasResultCode();

        int getResultCode();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Immutable message with required user_id (field 1) and peer_id (field 2) plus optional
     * attach_data (field 20); presence is tracked by bits 1, 2 and 4 of bitField0_, and instances
     * come only from the Builder, PARSER or the shared default instance.
     */
    public static final class IMSingleGetShieldReq extends GeneratedMessageLite implements IMSingleGetShieldReqOrBuilder {

        /**
         * Shared empty instance created in the static block; Builder.mergeFrom compares against it
         * by identity to skip work, and clearAttachData reads its empty blob.
         */
        private static final IMSingleGetShieldReq defaultInstance;
        /**
         * Single parser behind every static parseFrom and parseDelimitedFrom overload and
         * Builder.mergeFrom; parsePartialFrom just runs the stream constructor without checking
         * required fields, while the inherited parseFrom methods also reject a result missing
         * user_id or peer_id with InvalidProtocolBufferException.
         */
        public static Parser<IMSingleGetShieldReq> PARSER = new AbstractParser<IMSingleGetShieldReq>() {
            public IMSingleGetShieldReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleGetShieldReq(input, extensionRegistryLite);
            }
        };
        /**
         * Each tag read in the stream constructor is fieldNumber << 3 | wireType, so user_id gives
         * 1 << 3 | 0 = 8, peer_id gives 2 << 3 | 0 = 16, and the length-delimited attach_data
         * gives 20 << 3 | 2 = 162.
         */
        public static final int USER_ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        public static final int PEER_ID_FIELD_NUMBER = 2;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Presence mask: bit 1 user_id, bit 2 peer_id, bit 4 attach_data; filled while parsing or
         * copied from the builder in buildPartial, and not changed afterwards.
         */
        private int bitField0_;
        /**
         * Raw bytes of every tag not recognised during parsing, in the order received; writeTo
         * appends them after the known fields, and the default instance holds ByteString.EMPTY.
         */
        private final ByteString unknownFields;
        /**
         * Cache for isInitialized: -1 not yet computed, 0 missing a required field, 1 complete;
         * caching is valid because nothing here changes a message's fields after construction.
         */
        private byte memoizedIsInitialized;
        /**
         * Cache for getSerializedSize, -1 until the first call; since the content is fixed, the
         * first computed size is reused by every later call.
         */
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        /**
         * 屏蔽对象id
         */
        // required uint32 peer_id = 2;
        private int peerId_;
        /**
         * Set to ByteString.EMPTY by initFields; only hasAttachData tells whether field 20 was
         * actually sent, because an explicitly sent empty blob reads the same as an absent one.
         */
        private ByteString attachData_;

        static {
            // The boolean constructor skips parsing, then initFields gives the shared instance
            // zero ids and an empty blob while bitField0_ stays 0, so each of its has methods
            // returns false.
            IMSingleGetShieldReq defaultInstance2 = new IMSingleGetShieldReq(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Used only by Builder.buildPartial, which assigns the values and bitField0_ right after
         * this returns; the builder's accumulated unknown bytes are captured here.
         */
        private IMSingleGetShieldReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Raw constructor for the default instance; the flag is ignored and the fields are filled
         * afterwards by the static block's initFields call.
         */
        private IMSingleGetShieldReq(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Returns the same object on every call; no method modifies it, so callers may share it.
         */
        public static IMSingleGetShieldReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads tag by tag until readTag returns 0 at end of input or parseUnknownField returns
         * false on an end-group tag; each known tag sets its presence bit and then its value, and
         * a repeated tag overwrites the earlier value, so the last occurrence wins.
         */
        private IMSingleGetShieldReq(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults must be in place before the loop, since a field absent from the input is
            // never assigned otherwise and attach_data would be left null.
            initFields();
            // In-memory sink for unrecognised tags; parseUnknownField copies each one here so it
            // survives into unknownFields.
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // readUInt32 returns the raw 32-bit pattern, so a wire value above
                            // 2147483647 arrives as a negative int; for example 4294967295 becomes
                            // -1.
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            // A second tag 16 later in the input replaces this value, with bit 2
                            // staying set.
                            this.peerId_ = input.readUInt32();
                        } else if (tag == 162) {
                            // A zero-length value still sets bit 4, so hasAttachData can be true
                            // while the blob is empty.
                            this.bitField0_ |= 4;
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this half-filled message to the exception so Builder.mergeFrom
                        // can keep the fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // Non-protocol I/O failures are rewrapped so callers see only
                        // InvalidProtocolBufferException, still carrying the partial message.
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // On any failure the unknown bytes gathered so far are still flushed and
                    // stored, so the unfinished message handed out with the exception holds them
                    // up to the failing tag.
                    try {
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        // Sits in finally so the final unknownFields field is assigned even if the
                        // flush itself throws.
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                // Normal end of input: pushes any buffered unknown bytes into the output before it
                // is frozen into a ByteString.
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Applies defaults, 0 for both ids and the empty ByteString for the blob; it does not
         * touch bitField0_, so presence stays as the caller left it.
         */
        private void initFields() {
            this.userId_ = 0;
            this.peerId_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Returns an empty builder; build on it fails until both setUserId and setPeerId have been
         * called.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Parses a whole byte array and, unlike PARSER.parsePartialFrom, throws
         * InvalidProtocolBufferException when user_id or peer_id is absent.
         */
        public static IMSingleGetShieldReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same as the single-argument form; the registry is only passed on to parseUnknownField.
         */
        public static IMSingleGetShieldReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads from a caller-owned CodedInputStream until its end or current limit, with the same
         * required-field check.
         */
        public static IMSingleGetShieldReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetShieldReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Seeds a fresh builder with prototype's set fields and unknown bytes; passing the default
         * instance gives an empty builder because mergeFrom returns early on it.
         */
        public static Builder newBuilder(IMSingleGetShieldReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Expects a varint length before the message bytes and reads exactly that many; returns
         * null instead of throwing when the stream is already at its end.
         */
        public static IMSingleGetShieldReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleGetShieldReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        /**
         * Parses from an immutable ByteString, for example the attach_data of another message.
         */
        public static IMSingleGetShieldReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleGetShieldReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Treats the whole InputStream as one message; to read several from one stream, use
         * parseDelimitedFrom.
         */
        public static IMSingleGetShieldReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetShieldReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Requires only the two ids; attach_data is optional. Example: bytes holding only tag 8
         * give bitField0_ 1, hasPeerId fails, 0 is cached and false is returned on every later
         * call.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            // Checks stop at the first missing field, caching 0 before returning.
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasPeerId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Java serialization is delegated to the base class implementation.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleGetShieldReq> getParserForType() {
            return PARSER;
        }

        /**
         * Sums the encoded size of each present field plus the raw unknown bytes and caches it.
         * Example: user_id 5 and peer_id 300 with no blob give 2 (tag plus one-byte varint) + 3
         * (tag plus two-byte varint) = 5.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Addition binds tighter than ==, so this evaluates as ((bitField0_ & 1) == 1) ? size
            // of field 1 : 0, giving the user_id contribution or nothing.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                // A negative int here, meaning a uint32 above 2147483647, costs the maximum five
                // varint bytes plus one tag byte.
                size2 += CodedOutputStream.computeUInt32Size(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Field 20 needs a two-byte tag because 162 exceeds 127, then a length varint and
                // the data: a 3-byte blob adds 2 + 1 + 3 = 6.
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            // Unknown bytes count at their stored length, since writeTo copies them unchanged.
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Writes present fields in field-number order followed by the saved unknown bytes, so the
         * byte count matches getSerializedSize; absent fields are skipped rather than written as
         * 0.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Makes sure memoizedSerializedSize is filled before any bytes are written.
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown tags go last whatever their numbers, so an unknown field 3 received between
            // fields 1 and 2 moves to the end on output.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleGetShieldReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns a new builder pre-filled from this message; editing it leaves this immutable
         * instance unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            // Bit 1 is set by tag 8 during parsing or copied from the builder; getUserId returns 0
            // both when the field was absent and when 0 was sent.
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasPeerId() {
            // Bit 2 marks peer_id; it must be true for isInitialized to pass.
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 屏蔽对象id
         */
        @Override
        public int getPeerId() {
            return this.peerId_;
        }

        @Override
        public boolean hasAttachData() {
            // attach_data owns bit 4 here because bits follow declaration order, 1, 2, 4.
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Mutable accumulator for IMSingleGetShieldReq: setters set a presence bit together with
         * the value, clear methods unset it and restore the default, and build or buildPartial
         * copy the state into a new immutable message; the builder stays usable afterwards because
         * ints are copied and ByteString values are immutable.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleGetShieldReq, Builder> implements IMSingleGetShieldReqOrBuilder {

            /**
             * Same layout as the message, 1 user_id, 2 peer_id, 4 attach_data; buildPartial
             * transfers it bit for bit.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            /**
             * 屏蔽对象id
             */
            // required uint32 peer_id = 2;
            private int peerId_;
            /**
             * Starts empty rather than null, so getAttachData returns a usable value before any
             * setAttachData call.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            /**
             * Private; builders are obtained through IMSingleGetShieldReq.newBuilder or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empty, so the constructor's call to it has no effect.
             */
            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copies through an intermediate message: buildPartial snapshots fields and unknown
             * bytes, and mergeFrom replays the set fields into a new builder, so the two builders
             * change independently afterwards.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Resets each value and unsets its bit; -2, -3 and -5 are ~1, ~2 and ~4 in two's
             * complement, so each AND clears exactly one presence bit.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.peerId_ = 0;
                this.bitField0_ &= -3;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -5;
                return this;
            }

            public IMSingleGetShieldReq getDefaultInstanceForType() {
                return IMSingleGetShieldReq.getDefaultInstance();
            }

            /**
             * Builds, then throws an unchecked UninitializedMessageException if user_id or peer_id
             * is unset; buildPartial returns an incomplete message instead.
             */
            public IMSingleGetShieldReq build() {
                IMSingleGetShieldReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies every value unconditionally but only the presence bits that are set; an unset
             * field here always holds its default, because each clear method resets the value too.
             */
            public IMSingleGetShieldReq buildPartial() {
                IMSingleGetShieldReq result = new IMSingleGetShieldReq((GeneratedMessageLite.Builder) this);
                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    // 0 | 1 is simply 1, starting the result mask with the user_id bit.
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.peerId_ = this.peerId_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.attachData_ = this.attachData_;
                // Assigned after all values, so the result's has methods mirror this builder's
                // bits at this moment.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields present in other and appends other's unknown bytes after
             * this builder's own. Example: a builder holding user_id 7 merged with a message
             * holding only peer_id 9 ends with both set.
             */
            public Builder mergeFrom(IMSingleGetShieldReq other) {
                // Identity check against the shared default instance, which has no set fields or
                // unknown bytes, so skipping it changes nothing.
                if (other == IMSingleGetShieldReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasPeerId()) {
                    setPeerId(other.getPeerId());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // Appends rather than replaces, so merging the same message twice repeats its
                // unknown bytes in the output.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Same rule as the message's isInitialized but recomputed on each call, since setters
             * can change the answer.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (hasPeerId()) {
                    return true;
                }
                return false;
            }

            /**
             * Parses one message from input and merges it in; if parsing fails, the fields read
             * before the failure are merged first and the exception is then rethrown, so the
             * builder can be partly updated on error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleGetShieldReq parsedMessage = null;
                IMSingleGetShieldReq message;
                try {
                    try {
                        message = IMSingleGetShieldReq.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the partial message that the stream constructor attached with
                        // setUnfinishedMessage.
                        parsedMessage = (IMSingleGetShieldReq) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        // Merges through mergeFrom(IMSingleGetShieldReq), so only fields actually
                        // read overwrite this builder.
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                // Sets the bit together with the value, so even an explicit 0 is written on the
                // wire and counts for build's required check.
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                // -2 is ~1, clearing only the user_id bit and leaving the peer_id and attach_data
                // bits as they were.
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasPeerId() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * 屏蔽对象id
             */
            public int getPeerId() {
                return this.peerId_;
            }

            /**
             * 屏蔽对象id
             */
            public Builder setPeerId(int value) {
                // Bit 2 is peer_id's presence flag; without it build throws.
                this.bitField0_ |= 2;
                this.peerId_ = value;
                return this;
            }

            /**
             * 屏蔽对象id
             */
            public Builder clearPeerId() {
                // -3 is ~2, clearing only the peer_id bit.
                this.bitField0_ &= -3;
                this.peerId_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // A null argument throws NullPointerException before any state changes; to remove
                // the blob, use clearAttachData.
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                this.bitField0_ &= -5;
                // Restores the default instance's value, which initFields set to ByteString.EMPTY.
                this.attachData_ = IMSingleGetShieldReq.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with three required uint32 fields, user_id (1), state (2) and result_code
     * (3), plus optional attach_data (20); bits 1, 2, 4 and 8 of bitField0_ track them in that
     * order.
     */
    public static final class IMSingleGetForbiddenResp extends GeneratedMessageLite implements IMSingleGetForbiddenRespOrBuilder {

        /**
         * Shared empty instance from the static block; each of its has methods returns false.
         */
        private static final IMSingleGetForbiddenResp defaultInstance;
        /**
         * All parsing of this type goes through here; the parseFrom overloads reject a result
         * lacking user_id, state or result_code, while parsePartialFrom accepts it.
         */
        public static Parser<IMSingleGetForbiddenResp> PARSER = new AbstractParser<IMSingleGetForbiddenResp>() {
            public IMSingleGetForbiddenResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleGetForbiddenResp(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * result_code's tag is 3 << 3 | 0 = 24; attach_data keeps number 20 and therefore tag 162.
         */
        public static final int RESULT_CODE_FIELD_NUMBER = 3;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Presence mask: 1 user_id, 2 state, 4 result_code, 8 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags captured by the stream constructor or taken from the builder,
         * re-emitted after the known fields.
         */
        private final ByteString unknownFields;
        /**
         * Memoised isInitialized answer, -1 until first computed.
         */
        private byte memoizedIsInitialized;
        /**
         * Memoised byte size, -1 until first computed.
         */
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        // required uint32 state = 2;
        private int state_;
        /**
         * Filled from tag 24; like the other ints it defaults to 0 and depends on bit 4 for
         * presence.
         */
        private int resultCode_;
        /**
         * Bit 8 here, because attach_data is the fourth declared field of this message.
         */
        private ByteString attachData_;

        static {
            // Builds the default instance without parsing, then applies the field defaults.
            IMSingleGetForbiddenResp defaultInstance2 = new IMSingleGetForbiddenResp(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Builder path: buildPartial assigns the four values and the mask right after this
         * returns.
         */
        private IMSingleGetForbiddenResp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleGetForbiddenResp(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleGetForbiddenResp getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Tag loop mapping 8 to user_id, 16 to state, 24 to result_code and 162 to attach_data;
         * anything else becomes unknown bytes, and a tag of 0 ends the loop.
         */
        private IMSingleGetForbiddenResp(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Zeros and an empty blob, so fields missing from the input read as defaults.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            // Values above 2147483647 on the wire arrive as negative ints;
                            // Integer.toUnsignedLong recovers the unsigned value.
                            this.state_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            // Bit 4 set here is one of the three that isInitialized demands.
                            this.resultCode_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 8;
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message rides on the exception so Builder.mergeFrom can keep
                        // what was read.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Flushes whatever was buffered before the failure so the partial
                        // message's unknownFields is filled.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes the collected unknown bytes into the final field after a successful
                // read.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Defaults for all four fields; bitField0_ keeps its 0 from field initialisation.
         */
        private void initFields() {
            this.userId_ = 0;
            this.state_ = 0;
            this.resultCode_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; build fails until user_id, state and result_code are all set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Throws InvalidProtocolBufferException for malformed bytes and also when any of the three
         * required ints is missing.
         */
        public static IMSingleGetForbiddenResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleGetForbiddenResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleGetForbiddenResp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetForbiddenResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Pre-fills a builder from prototype, including its unknown bytes.
         */
        public static Builder newBuilder(IMSingleGetForbiddenResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes; returns null if the stream
         * ends before the prefix.
         */
        public static IMSingleGetForbiddenResp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleGetForbiddenResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleGetForbiddenResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleGetForbiddenResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Consumes the stream to its end as a single message.
         */
        public static IMSingleGetForbiddenResp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetForbiddenResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Checks user_id, then state, then result_code, stopping at the first missing one;
         * attach_data never matters. Example: bitField0_ 3 (user_id and state only) fails at
         * hasResultCode and caches 0.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasResultCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleGetForbiddenResp> getParserForType() {
            return PARSER;
        }

        /**
         * Example: user_id 1, state 0, result_code 200, no blob gives 2 + 2 + 3 = 7 bytes; a state
         * sent as 0 still costs 2 bytes because presence, not value, decides inclusion.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Reads as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // result_code is field 3, so its tag byte is 24; a value of 128 or more needs a
                // second varint byte.
                size2 += CodedOutputStream.computeUInt32Size(3, this.resultCode_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // The blob's two tag bytes, its length varint and its contents.
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Writes fields 1, 2, 3 and 20 when present, then the unknown bytes; the count equals
         * getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.resultCode_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(20, this.attachData_);
            }
            // Raw copy of unrecognised tags exactly as received.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleGetForbiddenResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * New builder seeded with this message's fields and unknown bytes.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasState() {
            // Bit 2 belongs to state; an explicitly sent 0 still makes this true.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasResultCode() {
            // Bit 4 belongs to result_code in this message.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getResultCode() {
            return this.resultCode_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 8 marks attach_data here.
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Mutable counterpart of IMSingleGetForbiddenResp; setters, clears and merges keep the
         * same four-bit mask the message uses, and build enforces the three required ints.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleGetForbiddenResp, Builder> implements IMSingleGetForbiddenRespOrBuilder {

            /**
             * Mask layout 1 user_id, 2 state, 4 result_code, 8 attach_data, copied as-is by
             * buildPartial.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            // required uint32 state = 2;
            private int state_;
            // required uint32 result_code = 3;
            private int resultCode_;
            /**
             * Non-null default so the getter works before any set.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Snapshot via buildPartial, then replayed into a new builder; later edits to either
             * builder do not reach the other.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Each value reset is paired with its mask: -2, -3, -5 and -9 are ~1, ~2, ~4 and ~8.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.state_ = 0;
                this.bitField0_ &= -3;
                this.resultCode_ = 0;
                this.bitField0_ &= -5;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -9;
                return this;
            }

            public IMSingleGetForbiddenResp getDefaultInstanceForType() {
                return IMSingleGetForbiddenResp.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when any of user_id, state or result_code is
             * unset.
             */
            public IMSingleGetForbiddenResp build() {
                IMSingleGetForbiddenResp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies all four values and only the set bits; the mask is assigned last.
             */
            public IMSingleGetForbiddenResp buildPartial() {
                IMSingleGetForbiddenResp result = new IMSingleGetForbiddenResp((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.state_ = this.state_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.resultCode_ = this.resultCode_;
                if ((i & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only fields present in other, then appends other's unknown bytes.
             * Example: a builder with state 1 merged with a message holding state 2 and
             * result_code 0 ends with state 2 and result_code 0, both marked present.
             */
            public Builder mergeFrom(IMSingleGetForbiddenResp other) {
                if (other == IMSingleGetForbiddenResp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                // Unknown bytes accumulate across merges rather than being replaced.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed on each call since the builder can change between calls; true only with
             * bits 1, 2 and 4 all set.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                if (hasResultCode()) {
                    return true;
                }
                return false;
            }

            /**
             * Keeps the fields read before a parse error by merging the partial message, then
             * rethrows.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleGetForbiddenResp parsedMessage = null;
                IMSingleGetForbiddenResp message;
                try {
                    try {
                        message = IMSingleGetForbiddenResp.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleGetForbiddenResp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                // Marks state present even when the value is 0, so it is written and satisfies
                // build.
                this.bitField0_ |= 2;
                this.state_ = value;
                return this;
            }

            public Builder clearState() {
                // -3 is ~2, unsetting only the state bit.
                this.bitField0_ &= -3;
                this.state_ = 0;
                return this;
            }

            public boolean hasResultCode() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getResultCode() {
                return this.resultCode_;
            }

            public Builder setResultCode(int value) {
                // Bit 4 marks result_code in this builder.
                this.bitField0_ |= 4;
                this.resultCode_ = value;
                return this;
            }

            public Builder clearResultCode() {
                // -5 is ~4, unsetting only result_code's bit.
                this.bitField0_ &= -5;
                this.resultCode_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // Null is rejected before any change; bit 8 is set only after the check passes.
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -9 is ~8; the value returns to the empty default.
                this.bitField0_ &= -9;
                this.attachData_ = IMSingleGetForbiddenResp.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with four required uint32 fields, user_id (1), peer_id (2), state (3) and
     * result_code (4), plus optional attach_data (20); presence bits 1, 2, 4, 8 and 16 follow
     * declaration order.
     */
    public static final class IMSingleShieldResp extends GeneratedMessageLite implements IMSingleShieldRespOrBuilder {

        private static final IMSingleShieldResp defaultInstance;
        /**
         * Backs every static parse method; a complete parse needs all four ints present.
         */
        public static Parser<IMSingleShieldResp> PARSER = new AbstractParser<IMSingleShieldResp>() {
            public IMSingleShieldResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleShieldResp(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * Constants appear out of numeric order, but only the wire numbers matter: peer_id is 2
         * (tag 16), state 3 (tag 24), result_code 4 (tag 32).
         */
        public static final int STATE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        public static final int PEER_ID_FIELD_NUMBER = 2;
        public static final int RESULT_CODE_FIELD_NUMBER = 4;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Five presence bits: 1 user_id, 2 peer_id, 4 state, 8 result_code, 16 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags, replayed after the five known fields by writeTo.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        /**
         * 屏蔽对象id
         */
        // required uint32 peer_id = 2;
        private int peerId_;
        // required uint32 state = 3;
        private int state_;
        /**
         * Read from tag 32; presence is bit 8.
         */
        private int resultCode_;
        /**
         * Optional blob tracked by bit 16; defaults to ByteString.EMPTY.
         */
        private ByteString attachData_;

        static {
            // Default instance built without parsing, then given zero ints and an empty blob.
            IMSingleShieldResp defaultInstance2 = new IMSingleShieldResp(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Used by buildPartial, which then fills the five values and the mask.
         */
        private IMSingleShieldResp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleShieldResp(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleShieldResp getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Same loop shape as the other messages, with tags 8, 16, 24, 32 and 162 mapped to the
         * five fields; unrecognised tags go to the unknown buffer and tag 0 means end of input.
         */
        private IMSingleShieldResp(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults first, so fields missing from the input keep 0 or the empty blob.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.peerId_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            // A repeated tag 24 overwrites the earlier state, so the last one
                            // wins.
                            this.state_ = input.readUInt32();
                        } else if (tag == 32) {
                            this.bitField0_ |= 8;
                            // Tag 32 is 4 << 3 | 0, the varint result_code.
                            this.resultCode_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 16;
                            // Bit 16 is set even for a zero-length blob.
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for Builder.mergeFrom to salvage.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Stores whatever unknown bytes were buffered before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes the unknown bytes on the success path.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Zeros for the four ints and the empty blob; bitField0_ is untouched.
         */
        private void initFields() {
            this.userId_ = 0;
            this.peerId_ = 0;
            this.state_ = 0;
            this.resultCode_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; all four ints must be set before build succeeds.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Rejects malformed input and input missing any of the four required ints.
         */
        public static IMSingleShieldResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleShieldResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleShieldResp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleShieldResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder pre-filled from prototype, unknown bytes included.
         */
        public static Builder newBuilder(IMSingleShieldResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; returns null at end of stream.
         */
        public static IMSingleShieldResp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleShieldResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleShieldResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleShieldResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleShieldResp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleShieldResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Four checks in order user_id, peer_id, state, result_code; the first missing one caches
         * 0. Example: a message with only peer_id set fails on the very first check.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasPeerId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasResultCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Java serialization is delegated to the base class.
         */
        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleShieldResp> getParserForType() {
            return PARSER;
        }

        /**
         * Example: all four ints at 1 with a 2-byte blob give 4 × 2 + (2 + 1 + 2) = 13 bytes, plus
         * any unknown bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Evaluates as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.state_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // result_code is field 4, so its one-byte tag is 32.
                size2 += CodedOutputStream.computeUInt32Size(4, this.resultCode_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // attach_data adds its two-byte tag, length prefix and contents.
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Output follows field-number order 1, 2, 3, 4, 20, whatever order the constants are
         * listed in.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.state_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.resultCode_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown bytes go last, unchanged.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleShieldResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // New builder holding a copy of this message's state.
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasPeerId() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 屏蔽对象id
         */
        @Override
        public int getPeerId() {
            return this.peerId_;
        }

        @Override
        public boolean hasState() {
            // Bit 4 is state here, while in IMSingleGetForbiddenResp bit 4 is result_code, because
            // bits follow each message's own field order.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasResultCode() {
            // Bit 8 is result_code in this message.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getResultCode() {
            return this.resultCode_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 16 marks attach_data.
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Builder for IMSingleShieldResp using the same five-bit layout; build fails unless all
         * four ints were set.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleShieldResp, Builder> implements IMSingleShieldRespOrBuilder {

            /**
             * 1 user_id, 2 peer_id, 4 state, 8 result_code, 16 attach_data.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            /**
             * 屏蔽对象id
             */
            // required uint32 peer_id = 2;
            private int peerId_;
            // required uint32 state = 3;
            private int state_;
            // required uint32 result_code = 4;
            private int resultCode_;
            /**
             * Empty rather than null before any set.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Copy through buildPartial and mergeFrom into a separate builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * -2, -3, -5, -9 and -17 are the complements of 1, 2, 4, 8 and 16, each clearing one
             * presence bit alongside its value.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.peerId_ = 0;
                this.bitField0_ &= -3;
                this.state_ = 0;
                this.bitField0_ &= -5;
                this.resultCode_ = 0;
                this.bitField0_ &= -9;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                return this;
            }

            public IMSingleShieldResp getDefaultInstanceForType() {
                return IMSingleShieldResp.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless user_id, peer_id, state and result_code
             * are all set.
             */
            public IMSingleShieldResp build() {
                IMSingleShieldResp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies all five values and rebuilds the mask from the set bits.
             */
            public IMSingleShieldResp buildPartial() {
                IMSingleShieldResp result = new IMSingleShieldResp((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.peerId_ = this.peerId_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.state_ = this.state_;
                if ((i & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.resultCode_ = this.resultCode_;
                if ((i & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields present in other overwrite; other's unknown bytes are appended after
             * this builder's.
             */
            public Builder mergeFrom(IMSingleShieldResp other) {
                // The shared default has nothing to contribute, so it is skipped by identity.
                if (other == IMSingleShieldResp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasPeerId()) {
                    setPeerId(other.getPeerId());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed per call; requires bits 1, 2, 4 and 8.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasPeerId()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                if (hasResultCode()) {
                    return true;
                }
                return false;
            }

            /**
             * Merges a parsed message; on failure the partial message is merged first, then the
             * error is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleShieldResp parsedMessage = null;
                IMSingleShieldResp message;
                try {
                    try {
                        message = IMSingleShieldResp.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleShieldResp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasPeerId() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * 屏蔽对象id
             */
            public int getPeerId() {
                return this.peerId_;
            }

            /**
             * 屏蔽对象id
             */
            public Builder setPeerId(int value) {
                // Bit 2 marks peer_id present; build needs it.
                this.bitField0_ |= 2;
                this.peerId_ = value;
                return this;
            }

            /**
             * 屏蔽对象id
             */
            public Builder clearPeerId() {
                this.bitField0_ &= -3;
                this.peerId_ = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                // Bit 4 is state in this builder.
                this.bitField0_ |= 4;
                this.state_ = value;
                return this;
            }

            public Builder clearState() {
                // -5 is ~4, unsetting only state.
                this.bitField0_ &= -5;
                this.state_ = 0;
                return this;
            }

            public boolean hasResultCode() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getResultCode() {
                return this.resultCode_;
            }

            public Builder setResultCode(int value) {
                // Bit 8 marks result_code present.
                this.bitField0_ |= 8;
                this.resultCode_ = value;
                return this;
            }

            public Builder clearResultCode() {
                // -9 is ~8, unsetting only result_code.
                this.bitField0_ &= -9;
                this.resultCode_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                if (value != null) {
                    // Bit 16 is set only after the null check passes.
                    this.bitField0_ |= 16;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -17 is ~16; the blob goes back to the empty default.
                this.bitField0_ &= -17;
                this.attachData_ = IMSingleShieldResp.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with required user_id (1), state (2) and http_handle (3), plus optional
     * attach_data (20); presence bits are 1, 2, 4 and 8.
     */
    public static final class IMSingleForbidReq extends GeneratedMessageLite implements IMSingleForbidReqOrBuilder {

        private static final IMSingleForbidReq defaultInstance;
        /**
         * Parser for IMSingleForbidReq; parseFrom requires all three ints, parsePartialFrom none.
         */
        public static Parser<IMSingleForbidReq> PARSER = new AbstractParser<IMSingleForbidReq>() {
            public IMSingleForbidReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleForbidReq(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * http_handle is field 3 and is read from tag 3 << 3 | 0 = 24.
         */
        public static final int HTTP_HANDLE_FIELD_NUMBER = 3;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Mask: 1 user_id, 2 state, 4 http_handle, 8 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags kept for writeTo.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        // required uint32 state = 2;
        private int state_;
        /**
         * http服务器句柄
         */
        // required uint32 http_handle = 3;
        private int httpHandle_;
        /**
         * Bit 8 marks this optional blob; defaults to ByteString.EMPTY.
         */
        private ByteString attachData_;

        static {
            // Default instance: raw construction, then field defaults.
            IMSingleForbidReq defaultInstance2 = new IMSingleForbidReq(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Builder path; buildPartial fills the values and mask afterwards.
         */
        private IMSingleForbidReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleForbidReq(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleForbidReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Tags 8, 16, 24 and 162 map to user_id, state, http_handle and attach_data; other tags
         * become unknown bytes, and tag 0 ends the loop.
         */
        private IMSingleForbidReq(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults set before reading so absent fields have values.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.state_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            // http_handle is read as unsigned 32-bit; values above 2147483647
                            // appear as negative ints.
                            this.httpHandle_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 8;
                            // A zero-length blob still sets bit 8.
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached so a builder can keep it.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Saves the unknown bytes gathered before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes the unknown bytes after a complete read.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Zeros for user_id, state and http_handle, empty blob for attach_data.
         */
        private void initFields() {
            this.userId_ = 0;
            this.state_ = 0;
            this.httpHandle_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; build needs user_id, state and http_handle.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Fails on malformed bytes or a missing required int.
         */
        public static IMSingleForbidReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleForbidReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleForbidReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleForbidReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Pre-fills a builder from prototype.
         */
        public static Builder newBuilder(IMSingleForbidReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length then the message; null at end of stream.
         */
        public static IMSingleForbidReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleForbidReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleForbidReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleForbidReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleForbidReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleForbidReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Requires user_id, state and http_handle, in that order; the first missing one caches 0,
         * and attach_data is ignored.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasHttpHandle()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleForbidReq> getParserForType() {
            return PARSER;
        }

        /**
         * Example: user_id 10, state 1, http_handle 70000 and no blob give 2 + 2 + (1 + 3) = 8
         * bytes; 70000 needs three varint bytes because it lies between 16384 and 2097151.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Evaluates as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // http_handle's tag byte is 24.
                size2 += CodedOutputStream.computeUInt32Size(3, this.httpHandle_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Writes fields 1, 2, 3 and 20 when present, then the unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.httpHandle_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown bytes appended unchanged.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleForbidReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // New builder seeded from this message.
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasState() {
            // Bit 2 belongs to state in this message.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasHttpHandle() {
            // Bit 4 is http_handle's presence flag here.
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * http服务器句柄
         */
        @Override
        public int getHttpHandle() {
            return this.httpHandle_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 8 marks attach_data.
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Builder for IMSingleForbidReq; setHttpHandle and clearHttpHandle manage bit 4, and build
         * requires bits 1, 2 and 4.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleForbidReq, Builder> implements IMSingleForbidReqOrBuilder {

            /**
             * 1 user_id, 2 state, 4 http_handle, 8 attach_data.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            // required uint32 state = 2;
            private int state_;
            /**
             * http服务器句柄
             */
            // required uint32 http_handle = 3;
            private int httpHandle_;
            /**
             * Empty default, never null before a set.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clone() {
                // Independent copy via buildPartial and mergeFrom.
                return create().mergeFrom(buildPartial());
            }

            /**
             * -2, -3, -5 and -9 clear bits 1, 2, 4 and 8 respectively, each alongside its value.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.state_ = 0;
                this.bitField0_ &= -3;
                this.httpHandle_ = 0;
                this.bitField0_ &= -5;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -9;
                return this;
            }

            public IMSingleForbidReq getDefaultInstanceForType() {
                return IMSingleForbidReq.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException if user_id, state or http_handle is unset.
             */
            public IMSingleForbidReq build() {
                IMSingleForbidReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies the four values and the set bits; the mask is assigned last.
             */
            public IMSingleForbidReq buildPartial() {
                IMSingleForbidReq result = new IMSingleForbidReq((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.state_ = this.state_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.httpHandle_ = this.httpHandle_;
                if ((i & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields present in other and appends its unknown bytes.
             */
            public Builder mergeFrom(IMSingleForbidReq other) {
                if (other == IMSingleForbidReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasHttpHandle()) {
                    setHttpHandle(other.getHttpHandle());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed per call; true only with bits 1, 2 and 4 set.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                if (hasHttpHandle()) {
                    return true;
                }
                return false;
            }

            /**
             * Parse then merge; on failure the partial message is merged before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleForbidReq parsedMessage = null;
                IMSingleForbidReq message;
                try {
                    try {
                        message = IMSingleForbidReq.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleForbidReq) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                // Bit 2 marks state present, even for 0.
                this.bitField0_ |= 2;
                this.state_ = value;
                return this;
            }

            public Builder clearState() {
                // -3 is ~2, unsetting only state.
                this.bitField0_ &= -3;
                this.state_ = 0;
                return this;
            }

            public boolean hasHttpHandle() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * http服务器句柄
             */
            public int getHttpHandle() {
                return this.httpHandle_;
            }

            /**
             * http服务器句柄
             */
            public Builder setHttpHandle(int value) {
                // Marks http_handle present with its value; build needs it.
                this.bitField0_ |= 4;
                this.httpHandle_ = value;
                return this;
            }

            /**
             * http服务器句柄
             */
            public Builder clearHttpHandle() {
                // -5 is ~4, clearing only http_handle's bit.
                this.bitField0_ &= -5;
                this.httpHandle_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // Null is rejected before any change; bit 8 is set only for a non-null value.
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -9 is ~8; the blob returns to ByteString.EMPTY.
                this.bitField0_ &= -9;
                this.attachData_ = IMSingleForbidReq.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with required user_id (1), peer_id (2) and state (3), plus optional
     * attach_data (20); presence bits are 1, 2, 4 and 8.
     */
    public static final class IMSingleShieldReq extends GeneratedMessageLite implements IMSingleShieldReqOrBuilder {

        private static final IMSingleShieldReq defaultInstance;
        /**
         * Parser for IMSingleShieldReq; parseFrom additionally demands all three ints.
         */
        public static Parser<IMSingleShieldReq> PARSER = new AbstractParser<IMSingleShieldReq>() {
            public IMSingleShieldReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleShieldReq(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * state is field 3 (tag 24) and peer_id field 2 (tag 16), regardless of the order in which
         * the constants are listed.
         */
        public static final int STATE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        public static final int PEER_ID_FIELD_NUMBER = 2;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Mask: 1 user_id, 2 peer_id, 4 state, 8 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags, replayed after the known fields.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        /**
         * 屏蔽对象id
         */
        // required uint32 peer_id = 2;
        private int peerId_;
        // required uint32 state = 3;
        private int state_;
        /**
         * Optional blob on bit 8; defaults to ByteString.EMPTY.
         */
        private ByteString attachData_;

        static {
            // Default instance built without parsing, then given defaults.
            IMSingleShieldReq defaultInstance2 = new IMSingleShieldReq(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Builder path; buildPartial assigns the values after this returns.
         */
        private IMSingleShieldReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleShieldReq(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleShieldReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Tags 8, 16, 24 and 162 fill user_id, peer_id, state and attach_data; other tags go to
         * the unknown buffer, and tag 0 ends the loop.
         */
        private IMSingleShieldReq(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults before reading, so missing fields read as 0 or empty.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            // A later tag 16 would overwrite this peer_id.
                            this.peerId_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            // state may arrive negative if the sender used the top bit of the
                            // uint32.
                            this.state_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 8;
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for salvage by the builder.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Keeps unknown bytes read before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes the unknown bytes on success.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Zeros for the three ints and an empty blob.
         */
        private void initFields() {
            this.userId_ = 0;
            this.peerId_ = 0;
            this.state_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; user_id, peer_id and state must be set for build.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Rejects malformed bytes or a missing required int.
         */
        public static IMSingleShieldReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleShieldReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleShieldReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleShieldReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder copy of prototype's state.
         */
        public static Builder newBuilder(IMSingleShieldReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static IMSingleShieldReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleShieldReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleShieldReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleShieldReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleShieldReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleShieldReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Checks user_id, peer_id and state in turn and caches the outcome. Example: bitField0_ 5
         * (user_id and state) fails at hasPeerId.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasPeerId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleShieldReq> getParserForType() {
            return PARSER;
        }

        /**
         * Example: user_id 1, peer_id 2, state 1 and a 4-byte blob give 2 + 2 + 2 + (2 + 1 + 4) =
         * 13 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Evaluates as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.state_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // The blob's tag, length and content bytes.
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Fields in order 1, 2, 3, 20, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.state_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown bytes written verbatim.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleShieldReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // New builder from this message.
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasPeerId() {
            // Bit 2 marks peer_id.
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 屏蔽对象id
         */
        @Override
        public int getPeerId() {
            return this.peerId_;
        }

        @Override
        public boolean hasState() {
            // Bit 4 marks state in this message.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 8 marks attach_data.
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Builder for IMSingleShieldReq; build requires bits 1, 2 and 4.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleShieldReq, Builder> implements IMSingleShieldReqOrBuilder {

            /**
             * 1 user_id, 2 peer_id, 4 state, 8 attach_data.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            /**
             * 屏蔽对象id
             */
            // required uint32 peer_id = 2;
            private int peerId_;
            // required uint32 state = 3;
            private int state_;
            /**
             * Non-null empty default.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clone() {
                // Independent copy via buildPartial and mergeFrom.
                return create().mergeFrom(buildPartial());
            }

            /**
             * -2, -3, -5 and -9 each clear one bit as the matching value is reset.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.peerId_ = 0;
                this.bitField0_ &= -3;
                this.state_ = 0;
                this.bitField0_ &= -5;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -9;
                return this;
            }

            public IMSingleShieldReq getDefaultInstanceForType() {
                return IMSingleShieldReq.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException without user_id, peer_id and state.
             */
            public IMSingleShieldReq build() {
                IMSingleShieldReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies values and set bits; the mask is assigned last.
             */
            public IMSingleShieldReq buildPartial() {
                IMSingleShieldReq result = new IMSingleShieldReq((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.peerId_ = this.peerId_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.state_ = this.state_;
                if ((i & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields present in other overwrite; its unknown bytes are appended.
             */
            public Builder mergeFrom(IMSingleShieldReq other) {
                if (other == IMSingleShieldReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasPeerId()) {
                    setPeerId(other.getPeerId());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed per call; needs bits 1, 2 and 4.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasPeerId()) {
                    return false;
                }
                if (hasState()) {
                    return true;
                }
                return false;
            }

            /**
             * Merges a parsed message, salvaging a partial one on error before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleShieldReq parsedMessage = null;
                IMSingleShieldReq message;
                try {
                    try {
                        message = IMSingleShieldReq.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleShieldReq) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasPeerId() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * 屏蔽对象id
             */
            public int getPeerId() {
                return this.peerId_;
            }

            /**
             * 屏蔽对象id
             */
            public Builder setPeerId(int value) {
                // Bit 2 marks peer_id present.
                this.bitField0_ |= 2;
                this.peerId_ = value;
                return this;
            }

            /**
             * 屏蔽对象id
             */
            public Builder clearPeerId() {
                // -3 is ~2, clearing only peer_id.
                this.bitField0_ &= -3;
                this.peerId_ = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                // Bit 4 marks state present, even for 0.
                this.bitField0_ |= 4;
                this.state_ = value;
                return this;
            }

            public Builder clearState() {
                // -5 is ~4, clearing only state.
                this.bitField0_ &= -5;
                this.state_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 8) == 8;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // Null throws before any change; bit 8 is set only on success.
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -9 is ~8; the blob is reset to empty.
                this.bitField0_ &= -9;
                this.attachData_ = IMSingleShieldReq.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with one required uint32, user_id (1), and optional attach_data (20); with
     * only two fields, the blob takes bit 2 rather than a higher bit.
     */
    public static final class IMSingleGetForbiddenReq extends GeneratedMessageLite implements IMSingleGetForbiddenReqOrBuilder {

        private static final IMSingleGetForbiddenReq defaultInstance;
        /**
         * Parser for IMSingleGetForbiddenReq; parseFrom fails only on malformed input or a missing
         * user_id.
         */
        public static Parser<IMSingleGetForbiddenReq> PARSER = new AbstractParser<IMSingleGetForbiddenReq>() {
            public IMSingleGetForbiddenReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleGetForbiddenReq(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Tag 162 for field 20 matches the other messages even though bit 2 is used here.
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Mask: 1 user_id, 2 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags, kept for writeTo.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        /**
         * Bit 2 tracks this blob; defaults to ByteString.EMPTY.
         */
        private ByteString attachData_;

        static {
            // Default instance: raw construction, then defaults.
            IMSingleGetForbiddenReq defaultInstance2 = new IMSingleGetForbiddenReq(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Builder path; buildPartial fills user_id, the blob and the mask.
         */
        private IMSingleGetForbiddenReq(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleGetForbiddenReq(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleGetForbiddenReq getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Only tags 8 and 162 are recognised; any other nonzero tag, such as 16, is kept as
         * unknown bytes.
         */
        private IMSingleGetForbiddenReq(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults before reading.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 2;
                            // Bit 2, not 4, since attach_data is this message's second field.
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for Builder.mergeFrom.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Keeps unknown bytes read before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes unknown bytes on success.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * user_id 0 and an empty blob.
         */
        private void initFields() {
            this.userId_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; only setUserId is needed for build.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Fails on malformed bytes or an absent user_id.
         */
        public static IMSingleGetForbiddenReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleGetForbiddenReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleGetForbiddenReq parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetForbiddenReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder copy of prototype.
         */
        public static Builder newBuilder(IMSingleGetForbiddenReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static IMSingleGetForbiddenReq parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleGetForbiddenReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleGetForbiddenReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleGetForbiddenReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleGetForbiddenReq parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetForbiddenReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * A single required field: hasUserId alone decides the cached answer. Example: bytes
         * holding only tag 162 cache 0.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (hasUserId()) {
                this.memoizedIsInitialized = 1;
                return true;
            }
            this.memoizedIsInitialized = 0;
            return false;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleGetForbiddenReq> getParserForType() {
            return PARSER;
        }

        /**
         * Example: user_id 300 with no blob gives 1 + 2 = 3 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Evaluates as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            // Bit 2 gates the blob in this message.
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Writes field 1, then field 20, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown bytes copied unchanged.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleGetForbiddenReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // New builder from this message.
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 2 means attach_data here, not a second int.
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Builder for IMSingleGetForbiddenReq with a two-bit mask; build requires only bit 1.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleGetForbiddenReq, Builder> implements IMSingleGetForbiddenReqOrBuilder {

            /**
             * 1 user_id, 2 attach_data.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            /**
             * Empty, non-null default.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clone() {
                // Independent copy via buildPartial and mergeFrom.
                return create().mergeFrom(buildPartial());
            }

            /**
             * -2 and -3 are ~1 and ~2, clearing the two presence bits.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            public IMSingleGetForbiddenReq getDefaultInstanceForType() {
                return IMSingleGetForbiddenReq.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException without user_id.
             */
            public IMSingleGetForbiddenReq build() {
                IMSingleGetForbiddenReq result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies both values and the set bits.
             */
            public IMSingleGetForbiddenReq buildPartial() {
                IMSingleGetForbiddenReq result = new IMSingleGetForbiddenReq((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites fields present in other and appends its unknown bytes.
             */
            public Builder mergeFrom(IMSingleGetForbiddenReq other) {
                if (other == IMSingleGetForbiddenReq.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed per call; true exactly when bit 1 is set.
             */
            public final boolean isInitialized() {
                if (hasUserId()) {
                    return true;
                }
                return false;
            }

            /**
             * Parse then merge; a partial message is merged before the error is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleGetForbiddenReq parsedMessage = null;
                IMSingleGetForbiddenReq message;
                try {
                    try {
                        message = IMSingleGetForbiddenReq.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleGetForbiddenReq) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                // Bit 1 marks user_id, the one required field.
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                // -2 is ~1; afterwards build throws.
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // Null throws before any change; bit 2 is set on success.
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -3 is ~2; the blob returns to empty.
                this.bitField0_ &= -3;
                this.attachData_ = IMSingleGetForbiddenReq.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with required user_id (1) and state (2), plus optional attach_data (20);
     * presence bits are 1, 2 and 4.
     */
    public static final class IMSingleForbidNotify extends GeneratedMessageLite implements IMSingleForbidNotifyOrBuilder {

        private static final IMSingleForbidNotify defaultInstance;
        /**
         * Parser for IMSingleForbidNotify; parseFrom requires user_id and state.
         */
        public static Parser<IMSingleForbidNotify> PARSER = new AbstractParser<IMSingleForbidNotify>() {
            public IMSingleForbidNotify parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleForbidNotify(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * state is field 2, so its tag is 16.
         */
        public static final int STATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Mask: 1 user_id, 2 state, 4 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags, kept for writeTo.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        // required uint32 state = 2;
        private int state_;
        /**
         * Bit 4 tracks this blob; defaults to ByteString.EMPTY.
         */
        private ByteString attachData_;

        static {
            // Default instance without parsing, then defaults.
            IMSingleForbidNotify defaultInstance2 = new IMSingleForbidNotify(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Builder path; values and mask follow in buildPartial.
         */
        private IMSingleForbidNotify(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleForbidNotify(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleForbidNotify getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Tags 8, 16 and 162 fill user_id, state and attach_data; other nonzero tags become
         * unknown bytes.
         */
        private IMSingleForbidNotify(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults before reading.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            // A repeated tag 16 overwrites state, so the last value wins.
                            this.state_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 4;
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for salvage.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Keeps unknown bytes read before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes unknown bytes on success.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Zeros for user_id and state, empty blob.
         */
        private void initFields() {
            this.userId_ = 0;
            this.state_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; user_id and state must be set for build.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Fails on malformed bytes or a missing required int.
         */
        public static IMSingleForbidNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleForbidNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleForbidNotify parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleForbidNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder copy of prototype.
         */
        public static Builder newBuilder(IMSingleForbidNotify prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static IMSingleForbidNotify parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleForbidNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleForbidNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleForbidNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleForbidNotify parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleForbidNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Requires user_id then state. Example: bitField0_ 2 (state only) fails at hasUserId and
         * caches 0.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleForbidNotify> getParserForType() {
            return PARSER;
        }

        /**
         * Example: user_id 1 and state 1 with no blob give 2 + 2 = 4 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Evaluates as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                // Blob tag, length and content.
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Fields 1, 2 and 20 when present, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown bytes appended unchanged.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleForbidNotify getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // New builder from this message.
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasState() {
            // Bit 2 marks state.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 4 marks attach_data in this message.
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Builder for IMSingleForbidNotify; build requires bits 1 and 2.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleForbidNotify, Builder> implements IMSingleForbidNotifyOrBuilder {

            /**
             * 1 user_id, 2 state, 4 attach_data.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            // required uint32 state = 2;
            private int state_;
            /**
             * Empty, non-null default.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clone() {
                // Independent copy via buildPartial and mergeFrom.
                return create().mergeFrom(buildPartial());
            }

            /**
             * -2, -3 and -5 clear bits 1, 2 and 4 alongside their values.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.state_ = 0;
                this.bitField0_ &= -3;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -5;
                return this;
            }

            public IMSingleForbidNotify getDefaultInstanceForType() {
                return IMSingleForbidNotify.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException without user_id or state.
             */
            public IMSingleForbidNotify build() {
                IMSingleForbidNotify result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies the three values and the set bits.
             */
            public IMSingleForbidNotify buildPartial() {
                IMSingleForbidNotify result = new IMSingleForbidNotify((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.state_ = this.state_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites fields present in other and appends its unknown bytes.
             */
            public Builder mergeFrom(IMSingleForbidNotify other) {
                if (other == IMSingleForbidNotify.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed per call; needs bits 1 and 2.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (hasState()) {
                    return true;
                }
                return false;
            }

            /**
             * Parse then merge, salvaging a partial message on error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleForbidNotify parsedMessage = null;
                IMSingleForbidNotify message;
                try {
                    try {
                        message = IMSingleForbidNotify.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleForbidNotify) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                // Bit 2 marks state present, even for 0.
                this.bitField0_ |= 2;
                this.state_ = value;
                return this;
            }

            public Builder clearState() {
                // -3 is ~2, clearing only state.
                this.bitField0_ &= -3;
                this.state_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // Null throws before any change; bit 4 is set on success.
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -5 is ~4; the blob returns to empty.
                this.bitField0_ &= -5;
                this.attachData_ = IMSingleForbidNotify.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with four required uint32 fields, user_id (1), state (2), http_handle (3)
     * and result_code (4), plus optional attach_data (20); presence bits are 1, 2, 4, 8 and 16.
     */
    public static final class IMSingleForbidResp extends GeneratedMessageLite implements IMSingleForbidRespOrBuilder {

        private static final IMSingleForbidResp defaultInstance;
        /**
         * Parser for IMSingleForbidResp; parseFrom requires all four ints.
         */
        public static Parser<IMSingleForbidResp> PARSER = new AbstractParser<IMSingleForbidResp>() {
            public IMSingleForbidResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleForbidResp(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        public static final int STATE_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * http_handle is field 3 (tag 24) and result_code field 4 (tag 32).
         */
        public static final int HTTP_HANDLE_FIELD_NUMBER = 3;
        public static final int RESULT_CODE_FIELD_NUMBER = 4;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Mask: 1 user_id, 2 state, 4 http_handle, 8 result_code, 16 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags, kept for writeTo.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        // required uint32 state = 2;
        private int state_;
        /**
         * Read from tag 24; presence is bit 4.
         */
        private int httpHandle_;
        /**
         * Read from tag 32; presence is bit 8.
         */
        private int resultCode_;
        /**
         * Bit 16 tracks this blob; defaults to ByteString.EMPTY.
         */
        private ByteString attachData_;

        static {
            // Default instance without parsing, then defaults.
            IMSingleForbidResp defaultInstance2 = new IMSingleForbidResp(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Builder path; buildPartial assigns the five values and the mask.
         */
        private IMSingleForbidResp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleForbidResp(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleForbidResp getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Tags 8, 16, 24, 32 and 162 fill the five fields; other nonzero tags become unknown
         * bytes.
         */
        private IMSingleForbidResp(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults before reading, so absent fields hold 0 or an empty blob.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.state_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            // http_handle read as unsigned 32-bit; large values appear negative.
                            this.httpHandle_ = input.readUInt32();
                        } else if (tag == 32) {
                            this.bitField0_ |= 8;
                            // result_code presence sets bit 8, the last of the four required bits.
                            this.resultCode_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 16;
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for Builder.mergeFrom.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Keeps unknown bytes read before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes unknown bytes on success.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Zeros for the four ints and an empty blob.
         */
        private void initFields() {
            this.userId_ = 0;
            this.state_ = 0;
            this.httpHandle_ = 0;
            this.resultCode_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; all four ints must be set for build.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Fails on malformed bytes or any missing required int.
         */
        public static IMSingleForbidResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleForbidResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleForbidResp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleForbidResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder copy of prototype.
         */
        public static Builder newBuilder(IMSingleForbidResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static IMSingleForbidResp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleForbidResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleForbidResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleForbidResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleForbidResp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleForbidResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Checks user_id, state, http_handle and result_code in turn, caching the outcome.
         * Example: bitField0_ 7 lacks bit 8 and so fails at hasResultCode.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasHttpHandle()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasResultCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleForbidResp> getParserForType() {
            return PARSER;
        }

        /**
         * Example: user_id 1, state 1, http_handle 1, result_code 1 and no blob give 4 × 2 = 8
         * bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Evaluates as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.httpHandle_);
            }
            if ((this.bitField0_ & 8) == 8) {
                // result_code's one-byte tag is 32.
                size2 += CodedOutputStream.computeUInt32Size(4, this.resultCode_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Fields 1, 2, 3, 4 and 20 when present, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.state_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.httpHandle_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.resultCode_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown bytes appended unchanged.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleForbidResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // New builder from this message.
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasState() {
            // Bit 2 marks state.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasHttpHandle() {
            // Bit 4 marks http_handle in this message.
            return (this.bitField0_ & 4) == 4;
        }

        /**
         * http服务器句柄
         */
        @Override
        public int getHttpHandle() {
            return this.httpHandle_;
        }

        @Override
        public boolean hasResultCode() {
            // Bit 8 marks result_code.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getResultCode() {
            return this.resultCode_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 16 marks attach_data.
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Builder for IMSingleForbidResp; build requires bits 1, 2, 4 and 8.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleForbidResp, Builder> implements IMSingleForbidRespOrBuilder {

            /**
             * 1 user_id, 2 state, 4 http_handle, 8 result_code, 16 attach_data.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            // required uint32 state = 2;
            private int state_;
            /**
             * http服务器句柄
             */
            // required uint32 http_handle = 3;
            private int httpHandle_;
            // required uint32 result_code = 4;
            private int resultCode_;
            /**
             * Empty, non-null default.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clone() {
                // Independent copy via buildPartial and mergeFrom.
                return create().mergeFrom(buildPartial());
            }

            /**
             * -2, -3, -5, -9 and -17 clear bits 1, 2, 4, 8 and 16 alongside their values.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.state_ = 0;
                this.bitField0_ &= -3;
                this.httpHandle_ = 0;
                this.bitField0_ &= -5;
                this.resultCode_ = 0;
                this.bitField0_ &= -9;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                return this;
            }

            public IMSingleForbidResp getDefaultInstanceForType() {
                return IMSingleForbidResp.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless all four ints are set.
             */
            public IMSingleForbidResp build() {
                IMSingleForbidResp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies the five values and the set bits; the mask is assigned last.
             */
            public IMSingleForbidResp buildPartial() {
                IMSingleForbidResp result = new IMSingleForbidResp((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.state_ = this.state_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.httpHandle_ = this.httpHandle_;
                if ((i & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.resultCode_ = this.resultCode_;
                if ((i & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites fields present in other and appends its unknown bytes.
             */
            public Builder mergeFrom(IMSingleForbidResp other) {
                if (other == IMSingleForbidResp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasHttpHandle()) {
                    setHttpHandle(other.getHttpHandle());
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed per call; needs bits 1, 2, 4 and 8.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                if (!hasHttpHandle()) {
                    return false;
                }
                if (hasResultCode()) {
                    return true;
                }
                return false;
            }

            /**
             * Parse then merge, salvaging a partial message on error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleForbidResp parsedMessage = null;
                IMSingleForbidResp message;
                try {
                    try {
                        message = IMSingleForbidResp.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleForbidResp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 2) == 2;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                // Bit 2 marks state present.
                this.bitField0_ |= 2;
                this.state_ = value;
                return this;
            }

            public Builder clearState() {
                this.bitField0_ &= -3;
                this.state_ = 0;
                return this;
            }

            public boolean hasHttpHandle() {
                return (this.bitField0_ & 4) == 4;
            }

            /**
             * http服务器句柄
             */
            public int getHttpHandle() {
                return this.httpHandle_;
            }

            /**
             * http服务器句柄
             */
            public Builder setHttpHandle(int value) {
                // Bit 4 marks http_handle present.
                this.bitField0_ |= 4;
                this.httpHandle_ = value;
                return this;
            }

            /**
             * http服务器句柄
             */
            public Builder clearHttpHandle() {
                // -5 is ~4, clearing only http_handle.
                this.bitField0_ &= -5;
                this.httpHandle_ = 0;
                return this;
            }

            public boolean hasResultCode() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getResultCode() {
                return this.resultCode_;
            }

            public Builder setResultCode(int value) {
                // Bit 8 marks result_code present.
                this.bitField0_ |= 8;
                this.resultCode_ = value;
                return this;
            }

            public Builder clearResultCode() {
                // -9 is ~8, clearing only result_code.
                this.bitField0_ &= -9;
                this.resultCode_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // Null throws before any change; bit 16 is set on success.
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -17 is ~16; the blob returns to empty.
                this.bitField0_ &= -17;
                this.attachData_ = IMSingleForbidResp.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Immutable message with the same layout as IMSingleShieldResp: required user_id (1), peer_id
     * (2), state (3) and result_code (4), optional attach_data (20), with presence bits 1, 2, 4, 8
     * and 16.
     */
    public static final class IMSingleGetShieldResp extends GeneratedMessageLite implements IMSingleGetShieldRespOrBuilder {

        private static final IMSingleGetShieldResp defaultInstance;
        /**
         * Parser for IMSingleGetShieldResp; parseFrom requires all four ints.
         */
        public static Parser<IMSingleGetShieldResp> PARSER = new AbstractParser<IMSingleGetShieldResp>() {
            public IMSingleGetShieldResp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMSingleGetShieldResp(input, extensionRegistryLite);
            }
        };
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * state is field 3 (tag 24), peer_id field 2 (tag 16), result_code field 4 (tag 32).
         */
        public static final int STATE_FIELD_NUMBER = 3;
        private static final long serialVersionUID = 0;
        public static final int PEER_ID_FIELD_NUMBER = 2;
        public static final int RESULT_CODE_FIELD_NUMBER = 4;
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Mask: 1 user_id, 2 peer_id, 4 state, 8 result_code, 16 attach_data.
         */
        private int bitField0_;
        /**
         * Unrecognised tags, kept for writeTo.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        /**
         * 用户id
         */
        // required uint32 user_id = 1;
        private int userId_;
        /**
         * 屏蔽对象id
         */
        // required uint32 peer_id = 2;
        private int peerId_;
        // required uint32 state = 3;
        private int state_;
        /**
         * Read from tag 32; presence is bit 8.
         */
        private int resultCode_;
        /**
         * Bit 16 tracks this blob; defaults to ByteString.EMPTY.
         */
        private ByteString attachData_;

        static {
            // Default instance without parsing, then defaults.
            IMSingleGetShieldResp defaultInstance2 = new IMSingleGetShieldResp(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Builder path; buildPartial assigns the values and mask.
         */
        private IMSingleGetShieldResp(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        private IMSingleGetShieldResp(boolean raw) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        public static IMSingleGetShieldResp getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Tags 8, 16, 24, 32 and 162 fill the five fields; other nonzero tags become unknown
         * bytes.
         */
        private IMSingleGetShieldResp(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            // Defaults before reading.
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.bitField0_ |= 1;
                            this.userId_ = input.readUInt32();
                        } else if (tag == 16) {
                            this.bitField0_ |= 2;
                            this.peerId_ = input.readUInt32();
                        } else if (tag == 24) {
                            this.bitField0_ |= 4;
                            // A repeated tag 24 overwrites state, so the last value wins.
                            this.state_ = input.readUInt32();
                        } else if (tag == 32) {
                            this.bitField0_ |= 8;
                            this.resultCode_ = input.readUInt32();
                        } else if (tag == 162) {
                            this.bitField0_ |= 16;
                            this.attachData_ = input.readBytes();
                        } else if (!parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for salvage.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Keeps unknown bytes read before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes unknown bytes on success.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Zeros for the four ints and an empty blob.
         */
        private void initFields() {
            this.userId_ = 0;
            this.peerId_ = 0;
            this.state_ = 0;
            this.resultCode_ = 0;
            this.attachData_ = ByteString.EMPTY;
        }

        /**
         * Empty builder; all four ints must be set for build.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Fails on malformed bytes or any missing required int.
         */
        public static IMSingleGetShieldResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleGetShieldResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleGetShieldResp parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetShieldResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Builder copy of prototype.
         */
        public static Builder newBuilder(IMSingleGetShieldResp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static IMSingleGetShieldResp parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMSingleGetShieldResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMSingleGetShieldResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMSingleGetShieldResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMSingleGetShieldResp parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMSingleGetShieldResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Checks user_id, peer_id, state and result_code in turn and caches the outcome. Example:
         * bitField0_ 11 (bits 1, 2 and 8) fails at hasState.
         */
        public final boolean isInitialized() {
            byte isInitialized2 = this.memoizedIsInitialized;
            if (isInitialized2 == 1) {
                return true;
            }
            if (isInitialized2 == 0) {
                return false;
            }
            if (!hasUserId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasPeerId()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasState()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else if (!hasResultCode()) {
                this.memoizedIsInitialized = 0;
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMSingleGetShieldResp> getParserForType() {
            return PARSER;
        }

        /**
         * Example: user_id 1, peer_id 2, state 1, result_code 0 and an empty blob that was
         * explicitly set give 4 × 2 + (2 + 1 + 0) = 11 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Evaluates as (bit 1 set) ? user_id size : 0, since + binds before ==.
            int size2 = 0 + (this.bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeUInt32Size(1, this.userId_) : 0;
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeUInt32Size(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeUInt32Size(3, this.state_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += CodedOutputStream.computeUInt32Size(4, this.resultCode_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // The blob costs 3 bytes even when empty, because presence is decided by bit 16.
                size2 += CodedOutputStream.computeBytesSize(20, this.attachData_);
            }
            int size3 = size2 + this.unknownFields.size();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Fields 1, 2, 3, 4 and 20 when present, then unknown bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.userId_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.peerId_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.state_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.resultCode_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBytes(20, this.attachData_);
            }
            // Unknown bytes appended unchanged.
            output.writeRawBytes(this.unknownFields);
        }

        public IMSingleGetShieldResp getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            // New builder from this message.
            return newBuilder(this);
        }

        @Override
        public boolean hasUserId() {
            return (this.bitField0_ & 1) == 1;
        }

        /**
         * 用户id
         */
        @Override
        public int getUserId() {
            return this.userId_;
        }

        @Override
        public boolean hasPeerId() {
            // Bit 2 marks peer_id.
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * 屏蔽对象id
         */
        @Override
        public int getPeerId() {
            return this.peerId_;
        }

        @Override
        public boolean hasState() {
            // Bit 4 marks state.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int getState() {
            return this.state_;
        }

        @Override
        public boolean hasResultCode() {
            // Bit 8 marks result_code.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public int getResultCode() {
            return this.resultCode_;
        }

        @Override
        public boolean hasAttachData() {
            // Bit 16 marks attach_data.
            return (this.bitField0_ & 16) == 16;
        }

        /**
         * 附加字段
         */
        @Override
        public ByteString getAttachData() {
            return this.attachData_;
        }

        /**
         * Builder for IMSingleGetShieldResp; build requires bits 1, 2, 4 and 8.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMSingleGetShieldResp, Builder> implements IMSingleGetShieldRespOrBuilder {

            /**
             * 1 user_id, 2 peer_id, 4 state, 8 result_code, 16 attach_data.
             */
            private int bitField0_;
            /**
             * 用户id
             */
            // required uint32 user_id = 1;
            private int userId_;
            /**
             * 屏蔽对象id
             */
            // required uint32 peer_id = 2;
            private int peerId_;
            // required uint32 state = 3;
            private int state_;
            // required uint32 result_code = 4;
            private int resultCode_;
            /**
             * Empty, non-null default.
             */
            private ByteString attachData_ = ByteString.EMPTY;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clone() {
                // Independent copy via buildPartial and mergeFrom.
                return create().mergeFrom(buildPartial());
            }

            /**
             * -2, -3, -5, -9 and -17 clear bits 1, 2, 4, 8 and 16 alongside their values.
             */
            public Builder clear() {
                super.clear();
                this.userId_ = 0;
                this.bitField0_ &= -2;
                this.peerId_ = 0;
                this.bitField0_ &= -3;
                this.state_ = 0;
                this.bitField0_ &= -5;
                this.resultCode_ = 0;
                this.bitField0_ &= -9;
                this.attachData_ = ByteString.EMPTY;
                this.bitField0_ &= -17;
                return this;
            }

            public IMSingleGetShieldResp getDefaultInstanceForType() {
                return IMSingleGetShieldResp.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException unless all four ints are set.
             */
            public IMSingleGetShieldResp build() {
                IMSingleGetShieldResp result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies the five values and the set bits; the mask is assigned last.
             */
            public IMSingleGetShieldResp buildPartial() {
                IMSingleGetShieldResp result = new IMSingleGetShieldResp((GeneratedMessageLite.Builder) this);

                int i = this.bitField0_;
                int to_bitField0_ = 0;
                if ((i & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                result.userId_ = this.userId_;
                if ((i & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.peerId_ = this.peerId_;
                if ((i & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.state_ = this.state_;
                if ((i & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.resultCode_ = this.resultCode_;
                if ((i & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.attachData_ = this.attachData_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites fields present in other and appends its unknown bytes.
             */
            public Builder mergeFrom(IMSingleGetShieldResp other) {
                if (other == IMSingleGetShieldResp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasUserId()) {
                    setUserId(other.getUserId());
                }
                if (other.hasPeerId()) {
                    setPeerId(other.getPeerId());
                }
                if (other.hasState()) {
                    setState(other.getState());
                }
                if (other.hasResultCode()) {
                    setResultCode(other.getResultCode());
                }
                if (other.hasAttachData()) {
                    setAttachData(other.getAttachData());
                }
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            /**
             * Recomputed per call; needs bits 1, 2, 4 and 8.
             */
            public final boolean isInitialized() {
                if (!hasUserId()) {
                    return false;
                }
                if (!hasPeerId()) {
                    return false;
                }
                if (!hasState()) {
                    return false;
                }
                if (hasResultCode()) {
                    return true;
                }
                return false;
            }

            /**
             * Parse then merge, salvaging a partial message on error.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMSingleGetShieldResp parsedMessage = null;
                IMSingleGetShieldResp message;
                try {
                    try {
                        message = IMSingleGetShieldResp.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMSingleGetShieldResp) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }

            public boolean hasUserId() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * 用户id
             */
            public int getUserId() {
                return this.userId_;
            }

            /**
             * 用户id
             */
            public Builder setUserId(int value) {
                this.bitField0_ |= 1;
                this.userId_ = value;
                return this;
            }

            /**
             * 用户id
             */
            public Builder clearUserId() {
                this.bitField0_ &= -2;
                this.userId_ = 0;
                return this;
            }

            public boolean hasPeerId() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * 屏蔽对象id
             */
            public int getPeerId() {
                return this.peerId_;
            }

            /**
             * 屏蔽对象id
             */
            public Builder setPeerId(int value) {
                // Bit 2 marks peer_id present.
                this.bitField0_ |= 2;
                this.peerId_ = value;
                return this;
            }

            /**
             * 屏蔽对象id
             */
            public Builder clearPeerId() {
                this.bitField0_ &= -3;
                this.peerId_ = 0;
                return this;
            }

            public boolean hasState() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getState() {
                return this.state_;
            }

            public Builder setState(int value) {
                // Bit 4 marks state present.
                this.bitField0_ |= 4;
                this.state_ = value;
                return this;
            }

            public Builder clearState() {
                this.bitField0_ &= -5;
                this.state_ = 0;
                return this;
            }

            public boolean hasResultCode() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getResultCode() {
                return this.resultCode_;
            }

            public Builder setResultCode(int value) {
                // Bit 8 marks result_code present.
                this.bitField0_ |= 8;
                this.resultCode_ = value;
                return this;
            }

            public Builder clearResultCode() {
                // -9 is ~8, clearing only result_code.
                this.bitField0_ &= -9;
                this.resultCode_ = 0;
                return this;
            }

            public boolean hasAttachData() {
                return (this.bitField0_ & 16) == 16;
            }

            /**
             * 附加字段
             */
            public ByteString getAttachData() {
                return this.attachData_;
            }

            /**
             * 附加字段
             */
            public Builder setAttachData(ByteString value) {
                // Null throws before any change; bit 16 is set on success.
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.attachData_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * 附加字段
             */
            public Builder clearAttachData() {
                // -17 is ~16; the blob returns to empty.
                this.bitField0_ &= -17;
                this.attachData_ = IMSingleGetShieldResp.getDefaultInstance().getAttachData();
                return this;
            }
        }
    }

    /**
     * Field-less message: whatever it parses is kept as unknown bytes and written back unchanged,
     * it has no presence mask, and it has no required fields.
     */
    public static final class IMHeartBeat extends GeneratedMessageLite implements IMHeartBeatOrBuilder {

        private static final IMHeartBeat defaultInstance;
        /**
         * Parser for IMHeartBeat; with nothing required, parseFrom fails only on malformed input.
         */
        public static Parser<IMHeartBeat> PARSER = new AbstractParser<IMHeartBeat>() {
            public IMHeartBeat parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new IMHeartBeat(input, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Holds all content of a heartbeat; one built from an empty builder holds
         * ByteString.EMPTY.
         */
        private final ByteString unknownFields;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        static {
            // Default instance; initFields has nothing to set here.
            IMHeartBeat defaultInstance2 = new IMHeartBeat(true);
            defaultInstance = defaultInstance2;
            defaultInstance2.initFields();
        }

        /**
         * Raw constructor for the default instance; the flag is ignored.
         */
        private IMHeartBeat(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = ByteString.EMPTY;
        }

        /**
         * Builder path: only the builder's unknown bytes are carried over.
         */
        private IMHeartBeat(GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        public static IMHeartBeat getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Reads until readTag returns 0 or parseUnknownField returns false; each other tag is
         * copied to the unknown buffer.
         */
        private IMHeartBeat(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            boolean done = false;
            initFields();
            ByteString.Output unknownFieldsOutput = ByteString.newOutput();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput);
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Short-circuit: on tag 0 parseUnknownField is not called.
                        if (tag == 0 || !parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partial message attached for Builder.mergeFrom.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    try {
                        // Keeps unknown bytes read before the failure.
                        unknownFieldsCodedOutput.flush();
                    } catch (IOException e3) {
                    } finally {
                        this.unknownFields = unknownFieldsOutput.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException e4) {
            } finally {
                // Freezes unknown bytes on success.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            makeExtensionsImmutable();
        }

        /**
         * Empty because there are no fields to default.
         */
        private void initFields() {
        }

        /**
         * Empty builder; build on it succeeds at once.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Parses a byte array whose content is kept entirely as unknown bytes.
         */
        public static IMHeartBeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMHeartBeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMHeartBeat parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMHeartBeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder(IMHeartBeat prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static IMHeartBeat parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static IMHeartBeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static IMHeartBeat parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static IMHeartBeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static IMHeartBeat parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        public static IMHeartBeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * No required fields, so the first call caches 1 and each call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public Parser<IMHeartBeat> getParserForType() {
            return PARSER;
        }

        /**
         * Size equals the unknown byte count, so an empty heartbeat serialises to 0 bytes.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0 + this.unknownFields.size();
            this.memoizedSerializedSize = size2;
            return size2;
        }

        /**
         * Writes only the retained unknown bytes, so the output matches the bytes that were
         * parsed.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            output.writeRawBytes(this.unknownFields);
        }

        public IMHeartBeat getDefaultInstanceForType() {
            return defaultInstance;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with no fields of its own; it only accumulates unknown bytes through mergeFrom.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IMHeartBeat, Builder> implements IMHeartBeatOrBuilder {

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            public Builder clone() {
                // Copy via buildPartial and mergeFrom, carrying the unknown bytes.
                return create().mergeFrom(buildPartial());
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public IMHeartBeat getDefaultInstanceForType() {
                return IMHeartBeat.getDefaultInstance();
            }

            /**
             * Cannot throw, since isInitialized on the result returns true.
             */
            public IMHeartBeat build() {
                IMHeartBeat result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Creates the message straight from the builder's unknown bytes; there is no mask or
             * value to copy.
             */
            public IMHeartBeat buildPartial() {
                return new IMHeartBeat((GeneratedMessageLite.Builder) this);
            }

            /**
             * Appends other's unknown bytes unless other is the shared empty default.
             */
            public Builder mergeFrom(IMHeartBeat other) {
                if (other == IMHeartBeat.getDefaultInstance()) {
                    return this;
                }
                // Repeated merges concatenate, so the same heartbeat merged twice doubles its
                // bytes.
                setUnknownFields(getUnknownFields().concat(other.unknownFields));
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one heartbeat and merges its unknown bytes; on error the partial message's
             * bytes are merged before rethrowing.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                IMHeartBeat parsedMessage = null;
                IMHeartBeat message;
                try {
                    try {
                        message = IMHeartBeat.PARSER.parsePartialFrom(input, extensionRegistryLite);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (IMHeartBeat) e.getUnfinishedMessage();
                        throw e;
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (message != null) {
                    mergeFrom(message);
                }
                return this;
            }
        }
    }

    /**
     * Empty read-only view implemented by IMHeartBeat and its Builder; it adds nothing to
     * MessageLiteOrBuilder.
     */
    public interface IMHeartBeatOrBuilder extends MessageLiteOrBuilder {
    }
}
