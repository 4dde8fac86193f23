/*
 * Defines protocol buffer lite messages for a device link. BridetiaMessage is the envelope: it
 * holds an expiry time, an error code and at most one payload, which is a DeviceInfo,
 * FirmwareUpgradeRequest, FirmwareUpgradeResponse or LogInfo; LogInfo in turn holds a list of
 * SingleLog records. In getSerializedSize and writeTo, each message writes only the fields that
 * differ from their zero default, and it reads them back in the MERGE_FROM_STREAM loop of
 * dynamicMethod, which is keyed by wire tag. Builders call copyOnWrite before each change, so a
 * message that has already been built stays as it was. Each message type shares one frozen
 * DEFAULT_INSTANCE, which backs newBuilder, parser() and the parse overloads. The three enums map
 * wire numbers to constants, and the message getters turn unknown numbers into UNRECOGNIZED.
 */
package com.taltevo.android.bridetia.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Acts only as a namespace. It has no fields and no instances, and each message, builder interface
 * and enum is a static member, so callers name them as BridetiaProtos.BridetiaMessage and so on.
 */
public final class BridetiaProtos {

    /**
     * The body is empty, so the registry passed in is returned to the caller exactly as it was.
     * None of the shown messages declares an extension that would need registering here.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read access shared by BridetiaMessage and its Builder. At most one of deviceInfo,
     * firmwareUpgradeRequest, firmwareUpgradeResponse and logInfo is set at a time;
     * getMsgPayloadCase tells which.
     */
    public interface BridetiaMessageOrBuilder extends MessageLiteOrBuilder {
        DeviceInfo getDeviceInfo();

        BridetiaErrorCode getErrorCode();

        /**
         * Returns the raw number held in the message. Unlike getErrorCode, it keeps numbers for
         * which BridetiaErrorCode has no constant.
         */
        int getErrorCodeValue();

        /**
         * The wire form is fixed32, so any value other than 0 costs four data bytes, whatever its
         * size or sign.
         */
        int getExpiredTime();

        FirmwareUpgradeRequest getFirmwareUpgradeRequest();

        FirmwareUpgradeResponse getFirmwareUpgradeResponse();

        LogInfo getLogInfo();

        /**
         * Reports which of the four payload getters returns real data. A getter for any other
         * payload returns that type's empty default instead of null.
         */
        BridetiaMessage.MsgPayloadCase getMsgPayloadCase();
    }

    /**
     * Envelope message. Field 1 (expiredTime) and field 2 (errorCode) are plain ints. Fields 5, 9,
     * 10 and 11 share the single slot formed by payloadCase_ and payload_, so a reader must check
     * payloadCase_ before casting payload_, and every writer must change the two together.
     */
    public static final class BridetiaMessage extends
            GeneratedMessageLite<
                    BridetiaMessage, BridetiaMessage.Builder> implements
            BridetiaMessageOrBuilder {
        /**
         * Leaves payloadCase_ at 0 and payload_ null, so a new message reports MSGPAYLOAD_NOT_SET
         * and each payload getter returns its type's default instance.
         */
        public BridetiaMessage() {
        }

        // Field number of the payload currently set, 0 when none is set.
        public int payloadCase_ = 0;
        /**
         * Holds the payload object whose class matches payloadCase_. The getters,
         * getSerializedSize and writeTo cast it according to that number, so storing an object of
         * another class under a case number would fail with ClassCastException on the next read.
         */
        public java.lang.Object payload_;

        /**
         * The numbers of the constants equal the wire field numbers of the payloads, so
         * payloadCase_ can be turned into a constant without a lookup table. MSGPAYLOAD_NOT_SET
         * stands for 0.
         */
        public enum MsgPayloadCase
                implements com.google.protobuf.Internal.EnumLite {
            DEVICE_INFO(5),
            FIRMWARE_UPGRADE_REQUEST(9),
            FIRMWARE_UPGRADE_RESPONSE(10),
            LOG_INFO(11),
            MSGPAYLOAD_NOT_SET(0);
            public final int value;

            private MsgPayloadCase(int value) {
                this.value = value;
            }

            @java.lang.Deprecated
            public static MsgPayloadCase valueOf(int value) {
                // Kept only to delegate. It behaves exactly like forNumber, including returning
                // null for numbers that have no constant.
                return forNumber(value);
            }

            /**
             * Maps 5, 9, 10, 11 and 0 to constants and returns null for any other number. For
             * example, forNumber(7) is null, and so getMsgPayloadCase would return null if
             * payloadCase_ held 7.
             */
            public static MsgPayloadCase forNumber(int value) {
                switch (value) {
                    case 5:
                        return DEVICE_INFO;
                    case 9:
                        return FIRMWARE_UPGRADE_REQUEST;
                    case 10:
                        return FIRMWARE_UPGRADE_RESPONSE;
                    case 11:
                        return LOG_INFO;
                    case 0:
                        return MSGPAYLOAD_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        @java.lang.Override
        public MsgPayloadCase getMsgPayloadCase() {
            // Reads the case from the stored number on each call instead of caching a constant, so
            // it follows any later change to payloadCase_ at once.
            return MsgPayloadCase.forNumber(payloadCase_);
        }

        public static final int EXPIRED_TIME_FIELD_NUMBER = 1;
        /**
         * A value of 0 is treated as unset. writeTo and getSerializedSize skip it, and a merge
         * does not let a 0 in the other message overwrite a value here.
         */
        public int expiredTime_;
        @java.lang.Override
        public int getExpiredTime() {
            return expiredTime_;
        }

        public static final int ERROR_CODE_FIELD_NUMBER = 2;
        /**
         * Holds the raw enum number rather than a BridetiaErrorCode constant, so a number the enum
         * does not list survives a parse followed by a write. 0, the number of AC_NONE, is the
         * default and is not written.
         */
        public int errorCode_;
        @java.lang.Override
        public int getErrorCodeValue() {
            return errorCode_;
        }

        /**
         * Numbers unknown to BridetiaErrorCode map to UNRECOGNIZED instead of null, so callers can
         * switch on the result without a null check.
         */
        @java.lang.Override
        public BridetiaErrorCode getErrorCode() {
            // Example: an errorCode_ of 9 makes forNumber return null, so UNRECOGNIZED is
            // returned. An errorCode_ of 512 returns AC_ERROR_OPENDOOR_KEY_INVALID.
            BridetiaErrorCode result = BridetiaErrorCode.forNumber(errorCode_);
            return result == null ? BridetiaErrorCode.UNRECOGNIZED : result;
        }

        public static final int DEVICE_INFO_FIELD_NUMBER = 5;

        @java.lang.Override
        public DeviceInfo getDeviceInfo() {
            // Compares payloadCase_ with 5 before casting. When another payload, or none, is set,
            // it returns the shared empty DeviceInfo instead of null, so getMsgPayloadCase is the
            // only way to tell an empty DeviceInfo payload from no payload at all.
            if (payloadCase_ == 5) {
                return (DeviceInfo) payload_;
            }
            return DeviceInfo.getDefaultInstance();
        }

        public static final int FIRMWARE_UPGRADE_REQUEST_FIELD_NUMBER = 9;

        @java.lang.Override
        public FirmwareUpgradeRequest getFirmwareUpgradeRequest() {
            // Returns the shared empty default unless payloadCase_ is 9, so the cast below only
            // runs when payload_ was stored as a FirmwareUpgradeRequest.
            if (payloadCase_ == 9) {
                return (FirmwareUpgradeRequest) payload_;
            }
            return FirmwareUpgradeRequest.getDefaultInstance();
        }

        public static final int FIRMWARE_UPGRADE_RESPONSE_FIELD_NUMBER = 10;

        @java.lang.Override
        public FirmwareUpgradeResponse getFirmwareUpgradeResponse() {
            // Case 10 carries a message with no fields, so a caller learns nothing from the
            // returned object itself; only getMsgPayloadCase reports whether the payload was
            // really present.
            if (payloadCase_ == 10) {
                return (FirmwareUpgradeResponse) payload_;
            }
            return FirmwareUpgradeResponse.getDefaultInstance();
        }

        public static final int LOG_INFO_FIELD_NUMBER = 11;

        @java.lang.Override
        public LogInfo getLogInfo() {
            // Same guard as the other payload getters. When the payload is not LogInfo, the
            // returned default has an empty log list and zero for its three ints.
            if (payloadCase_ == 11) {
                return (LogInfo) payload_;
            }
            return LogInfo.getDefaultInstance();
        }

        @java.lang.Override
        public int getSerializedSize() {
            // GeneratedMessageLite starts memoizedSerializedSize at -1. The first call computes
            // the size and stores it, so later calls on the same message return the cached number
            // without visiting the fields again.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (expiredTime_ != 0) {
                // Costs 5 bytes whenever expiredTime_ is not 0: one tag byte for field 1 plus four
                // fixed data bytes. For example, 1000 adds 5, and so does -1.
                size += CodedOutputStream.computeFixed32Size(1, expiredTime_);
            }
            // A code of 0 (AC_NONE) is left out. Otherwise the cost is the tag plus a varint, so
            // 512 adds 1 + 2 = 3 bytes, while a negative number such as -1 is sized as a 10-byte
            // varint, 11 bytes in all.
            if (errorCode_ != BridetiaErrorCode.AC_NONE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, errorCode_);
            }
            // At most one of the four payload branches matches, because payloadCase_ holds a
            // single number. computeMessageSize counts the tag, the length prefix and the nested
            // message's own getSerializedSize.
            if (payloadCase_ == 5) {
                size += CodedOutputStream.computeMessageSize(5, (DeviceInfo) payload_);
            }
            if (payloadCase_ == 9) {
                size += CodedOutputStream.computeMessageSize(9, (FirmwareUpgradeRequest) payload_);
            }
            if (payloadCase_ == 10) {
                size += CodedOutputStream.computeMessageSize(10, (FirmwareUpgradeResponse) payload_);
            }
            if (payloadCase_ == 11) {
                size += CodedOutputStream.computeMessageSize(11, (LogInfo) payload_);
            }
            // Stores the result for the next call. writeTo does not read this value, but callers
            // that allocate a buffer of this size expect writeTo to emit exactly as many bytes.
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each condition here must match the one in getSerializedSize; if one method writes a
            // field that the other skips, the size reported ahead of time will not equal the bytes
            // written. Fields go out in ascending field number.
            if (expiredTime_ != 0) {
                output.writeFixed32(1, expiredTime_);
            }
            if (errorCode_ != BridetiaErrorCode.AC_NONE.getNumber()) {
                // writeEnum writes the raw stored number, so a code BridetiaErrorCode does not
                // list is sent unchanged.
                output.writeEnum(2, errorCode_);
            }
            if (payloadCase_ == 5) {
                // Writes tag 42, then the nested length as a varint, then the DeviceInfo bytes.
                // The nested writeTo and getSerializedSize run inside this call.
                output.writeMessage(5, (DeviceInfo) payload_);
            }
            if (payloadCase_ == 9) {
                output.writeMessage(9, (FirmwareUpgradeRequest) payload_);
            }
            if (payloadCase_ == 10) {
                output.writeMessage(10, (FirmwareUpgradeResponse) payload_);
            }
            if (payloadCase_ == 11) {
                output.writeMessage(11, (LogInfo) payload_);
            }
        }

        public static BridetiaMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite, which makes a
            // fresh mutable message through dynamicMethod and fills it through MERGE_FROM_STREAM.
            // Malformed bytes end the parse with InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BridetiaMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // The registry is passed down to readMessage for each nested payload. No shown message
            // declares an extension that would use it.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BridetiaMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses the whole array as one message; trailing bytes are read as more fields, not
            // ignored.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BridetiaMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BridetiaMessage parseFrom(InputStream input)
                throws java.io.IOException {
            // Reads the stream until it ends, so it cannot be used for several messages placed
            // back to back on the same stream; parseDelimitedFrom handles that case.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static BridetiaMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BridetiaMessage parseFrom(CodedInputStream input)
                throws java.io.IOException {
            // Reads from the stream's current position until readTag returns 0, which is the same
            // loop as in MERGE_FROM_STREAM.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BridetiaMessage parseFrom(CodedInputStream input,
                                              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BridetiaMessage parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Reads a varint length first and then parses exactly that many bytes, so several
            // length-prefixed messages can follow one another on one stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BridetiaMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The returned Builder has its own message object. Setters change that object after
            // copyOnWrite, so DEFAULT_INSTANCE is left as it was.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BridetiaMessage prototype) {
            // Starts from an empty builder and merges prototype into it, so every field set in
            // prototype, including its payload and payload case, is copied over.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mutable front for BridetiaMessage. Every setter calls copyOnWrite first so that an
         * instance already returned by build() is never changed.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        BridetiaMessage, Builder>
                implements
                BridetiaMessageOrBuilder {
            /**
             * Passing DEFAULT_INSTANCE tells the base Builder which message type to create and
             * what clear() resets to.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public int getExpiredTime() {
                // Reads through to the builder's current message, so it shows values set earlier
                // on this builder.
                return instance.getExpiredTime();
            }

            /**
             * Any int is accepted. Setting 0 has the same wire effect as clearExpiredTime, because
             * writeTo leaves 0 out.
             */
            public Builder setExpiredTime(int value) {
                copyOnWrite();
                instance.expiredTime_ = value;
                return this;
            }

            public Builder clearExpiredTime() {
                copyOnWrite();
                // Resets to 0, the unset value, so the field disappears from the next build's wire
                // form.
                instance.expiredTime_ = 0;
                return this;
            }

            @java.lang.Override
            public int getErrorCodeValue() {
                return instance.getErrorCodeValue();
            }

            /**
             * Accepts any int, including numbers BridetiaErrorCode does not name; these are written
             * as they are.
             */
            public Builder setErrorCodeValue(int value) {
                copyOnWrite();
                instance.errorCode_ = value;
                return this;
            }

            @java.lang.Override
            public BridetiaErrorCode getErrorCode() {
                // Delegates to the message getter, so an unknown number set through
                // setErrorCodeValue reads back here as UNRECOGNIZED.
                return instance.getErrorCode();
            }

            /**
             * copyOnWrite runs before the null check, so a null argument throws
             * NullPointerException after the copy but before any field changes. Passing
             * UNRECOGNIZED stores its number, -1.
             */
            public Builder setErrorCode(BridetiaErrorCode value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.errorCode_ = value.getNumber();
                return this;
            }

            public Builder clearErrorCode() {
                copyOnWrite();
                // 0 is the number of AC_NONE, so after this call getErrorCode returns AC_NONE and
                // the field is not written.
                instance.errorCode_ = 0;
                return this;
            }

            @java.lang.Override
            public DeviceInfo getDeviceInfo() {
                return instance.getDeviceInfo();
            }

            /**
             * Overwrites payloadCase_ with 5 whatever was set before, so a builder that held a
             * LogInfo or a firmware payload loses it here.
             */
            public Builder setDeviceInfo(DeviceInfo value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.payload_ = value;
                instance.payloadCase_ = 5;
                return this;
            }

            /**
             * Calls build() on the nested builder now and stores the result. Later changes to
             * builderForValue do not reach this message, and a null builderForValue fails with
             * NullPointerException at that call.
             */
            public Builder setDeviceInfo(
                    DeviceInfo.Builder builderForValue) {
                copyOnWrite();
                instance.payload_ = builderForValue.build();
                instance.payloadCase_ = 5;
                return this;
            }

            /**
             * Merges only when a DeviceInfo is already set and is not the shared default object.
             * The test is by reference, so an empty DeviceInfo that is a different object still
             * takes the merge path, in which the non-zero and non-empty fields of value replace
             * the current ones. Otherwise value is stored as it is, replacing any payload of
             * another type.
             */
            public Builder mergeDeviceInfo(DeviceInfo value) {
                copyOnWrite();
                if (instance.payloadCase_ == 5 && instance.payload_ != DeviceInfo.getDefaultInstance()) {
                    instance.payload_ = DeviceInfo.newBuilder((DeviceInfo) instance.payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    instance.payload_ = value;
                }
                instance.payloadCase_ = 5;
                return this;
            }

            /**
             * Acts only when the current payload is DeviceInfo. Any other payload stays in place,
             * unlike clearMsgPayload, which clears whichever payload is set.
             */
            public Builder clearDeviceInfo() {
                copyOnWrite();
                if (instance.payloadCase_ == 5) {
                    instance.payloadCase_ = 0;
                    instance.payload_ = null;
                }
                return this;
            }

            @java.lang.Override
            public FirmwareUpgradeRequest getFirmwareUpgradeRequest() {
                return instance.getFirmwareUpgradeRequest();
            }

            /**
             * Same rule as setDeviceInfo: the new request replaces any payload, and payloadCase_
             * becomes 9 in the same step so the getters cast the right class.
             */
            public Builder setFirmwareUpgradeRequest(FirmwareUpgradeRequest value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.payload_ = value;
                instance.payloadCase_ = 9;
                return this;
            }

            /**
             * The nested builder is built at this point. Changes made to it afterwards do not
             * reach the stored request.
             */
            public Builder setFirmwareUpgradeRequest(
                    FirmwareUpgradeRequest.Builder builderForValue) {
                copyOnWrite();
                instance.payload_ = builderForValue.build();
                instance.payloadCase_ = 9;
                return this;
            }

            /**
             * Merges onto an existing request only when one other than the shared default is set.
             * For example, a stored request with needUpgrade true merged with a value whose url is
             * set keeps the flag and takes the url.
             */
            public Builder mergeFirmwareUpgradeRequest(FirmwareUpgradeRequest value) {
                copyOnWrite();
                if (instance.payloadCase_ == 9 && instance.payload_ != FirmwareUpgradeRequest.getDefaultInstance()) {
                    instance.payload_ = FirmwareUpgradeRequest.newBuilder((FirmwareUpgradeRequest) instance.payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    instance.payload_ = value;
                }
                instance.payloadCase_ = 9;
                return this;
            }

            /**
             * Leaves a DeviceInfo, FirmwareUpgradeResponse or LogInfo payload untouched; only case
             * 9 is cleared.
             */
            public Builder clearFirmwareUpgradeRequest() {
                copyOnWrite();
                if (instance.payloadCase_ == 9) {
                    instance.payloadCase_ = 0;
                    instance.payload_ = null;
                }
                return this;
            }

            @java.lang.Override
            public FirmwareUpgradeResponse getFirmwareUpgradeResponse() {
                return instance.getFirmwareUpgradeResponse();
            }

            /**
             * Case 10 has no fields, so setting it only marks the payload case; the value passed
             * in carries no data.
             */
            public Builder setFirmwareUpgradeResponse(FirmwareUpgradeResponse value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.payload_ = value;
                instance.payloadCase_ = 10;
                return this;
            }

            /**
             * Builds the empty nested builder now; the result has no fields, so only the case
             * number 10 matters.
             */
            public Builder setFirmwareUpgradeResponse(
                    FirmwareUpgradeResponse.Builder builderForValue) {
                copyOnWrite();
                instance.payload_ = builderForValue.build();
                instance.payloadCase_ = 10;
                return this;
            }

            /**
             * Merging two messages that have no fields yields no fields, so the result only fixes
             * payloadCase_ at 10.
             */
            public Builder mergeFirmwareUpgradeResponse(FirmwareUpgradeResponse value) {
                copyOnWrite();
                if (instance.payloadCase_ == 10 && instance.payload_ != FirmwareUpgradeResponse.getDefaultInstance()) {
                    instance.payload_ = FirmwareUpgradeResponse.newBuilder((FirmwareUpgradeResponse) instance.payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    instance.payload_ = value;
                }
                instance.payloadCase_ = 10;
                return this;
            }

            /**
             * Clears only when case 10 is active; other payloads are left as they are.
             */
            public Builder clearFirmwareUpgradeResponse() {
                copyOnWrite();
                if (instance.payloadCase_ == 10) {
                    instance.payloadCase_ = 0;
                    instance.payload_ = null;
                }
                return this;
            }

            @java.lang.Override
            public LogInfo getLogInfo() {
                return instance.getLogInfo();
            }

            /**
             * Stores the LogInfo object itself. A LogInfo obtained from build() has a frozen log
             * list, so it cannot change after being set here.
             */
            public Builder setLogInfo(LogInfo value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.payload_ = value;
                instance.payloadCase_ = 11;
                return this;
            }

            /**
             * Builds the LogInfo builder at this point; entries added to it afterwards do not
             * appear in this message.
             */
            public Builder setLogInfo(
                    LogInfo.Builder builderForValue) {
                copyOnWrite();
                instance.payload_ = builderForValue.build();
                instance.payloadCase_ = 11;
                return this;
            }

            /**
             * When a LogInfo is already set, the LogInfo merge appends the entries of value after
             * the existing ones and takes its non-zero ints. For example, 3 stored entries merged
             * with 2 give 5.
             */
            public Builder mergeLogInfo(LogInfo value) {
                copyOnWrite();
                if (instance.payloadCase_ == 11 && instance.payload_ != LogInfo.getDefaultInstance()) {
                    instance.payload_ = LogInfo.newBuilder((LogInfo) instance.payload_)
                            .mergeFrom(value).buildPartial();
                } else {
                    instance.payload_ = value;
                }
                instance.payloadCase_ = 11;
                return this;
            }

            /**
             * Clears only when the payload is LogInfo; nothing else changes.
             */
            public Builder clearLogInfo() {
                copyOnWrite();
                if (instance.payloadCase_ == 11) {
                    instance.payloadCase_ = 0;
                    instance.payload_ = null;
                }
                return this;
            }


            @java.lang.Override
            public MsgPayloadCase getMsgPayloadCase() {
                // Reads through to the builder's current message, so it shows payloads set earlier
                // on this builder.
                return instance.getMsgPayloadCase();
            }

            /**
             * Clears whichever payload is set, of any of the four types, by resetting the case to
             * 0 and dropping the object.
             */
            public Builder clearMsgPayload() {
                copyOnWrite();
                instance.payloadCase_ = 0;
                instance.payload_ = null;
                return this;
            }

        }

        /**
         * The single entry point through which GeneratedMessageLite creates instances, freezes
         * them, makes builders, merges, parses and looks up the parser. MERGE_FROM_STREAM has no
         * return statement and falls through into GET_DEFAULT_INSTANCE, so a finished parse
         * returns DEFAULT_INSTANCE as its result.
         */
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Gives a message with no payload and zero fields; parsing and builders fill
                    // this object, never DEFAULT_INSTANCE.
                    return new BridetiaMessage();
                }
                case IS_INITIALIZED: {
                    // Any non-null result reports the message as initialized, so every
                    // BridetiaMessage passes that check.
                    return DEFAULT_INSTANCE;
                }
                // BridetiaMessage has no repeated fields, so there is nothing to freeze here.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    // Each call yields a new Builder over its own message, so two builders never
                    // share state.
                    return new Builder();
                }
                // Runs the merge, or any other Visitor the library passes, field by field. For
                // each int field the visitor learns whether each side is set by testing for 0;
                // with a merge visitor, this expiredTime_ of 20 against an other of 0 stays 20,
                // while 0 against 30 becomes 30.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    BridetiaMessage other = (BridetiaMessage) arg1;
                    expiredTime_ = visitor.visitInt(expiredTime_ != 0, expiredTime_,
                            other.expiredTime_ != 0, other.expiredTime_);
                    errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                            other.errorCode_ != 0, other.errorCode_);

                    // Only the branch for the payload type of other runs. visitOneofMessage is
                    // told whether this message already holds the same type, so a merge combines
                    // two DeviceInfo payloads but takes other's payload as it is when the types
                    // differ.
                    switch (other.getMsgPayloadCase()) {
                        case DEVICE_INFO: {
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 5, payload_, other.payload_);
                            break;
                        }
                        case FIRMWARE_UPGRADE_REQUEST: {
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 9, payload_, other.payload_);
                            break;
                        }
                        case FIRMWARE_UPGRADE_RESPONSE: {
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 10, payload_, other.payload_);
                            break;
                        }
                        case LOG_INFO: {
                            payload_ = visitor.visitOneofMessage(
                                    payloadCase_ == 11, payload_, other.payload_);
                            break;
                        }
                        // When other has no payload, only visitOneofNotSet runs, and it is told
                        // whether this message has one; payload_ itself is not reassigned here.
                        case MSGPAYLOAD_NOT_SET: {
                            visitor.visitOneofNotSet(payloadCase_ != 0);
                            break;
                        }
                    }
                    // The visitor returns payload objects but not case numbers, so a merge copies
                    // the case number here. other's case wins when it is not 0, and a 0 in other
                    // keeps this message's payload and case.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        int otherPayloadCase = other.payloadCase_;
                        if (otherPayloadCase != 0) {
                            payloadCase_ = otherPayloadCase;
                        }
                    }
                    return this;
                }
                // Reads tags until readTag returns 0 at the end of input, or until skipField
                // returns false on an end-group tag. A known tag fills its field, and any other
                // tag is skipped without error, so its data does not appear in the result.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 13 is field 1 with wire type 5 (1 << 3 | 5), a fixed 4-byte
                                // value.
                                case 13: {
                                    expiredTime_ = input.readFixed32();
                                    break;
                                }
                                // Tag 16 is field 2 with wire type 0 (2 << 3 | 0); readEnum keeps
                                // numbers that BridetiaErrorCode does not list, so getErrorCode then
                                // reports UNRECOGNIZED while getErrorCodeValue still returns the
                                // raw number.
                                case 16: {
                                    errorCode_ = input.readEnum();
                                    break;
                                }
                                // Tag 42 is field 5 with wire type 2. If a DeviceInfo is already
                                // set, either from an earlier field 5 in the same input or from
                                // merging into an existing message, the new bytes are merged onto
                                // it rather than replacing it.
                                case 42: {
                                    DeviceInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 5) {
                                        subBuilder = ((DeviceInfo) payload_).toBuilder();
                                    }
                                    // Parses the nested bytes into a fresh DeviceInfo first; the
                                    // merge below then folds that result into the earlier payload.
                                    payload_ =
                                            input.readMessage(DeviceInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((DeviceInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    // Set only after payload_ holds a DeviceInfo, so a later tag
                                    // for another payload sees a consistent pair and replaces this
                                    // one.
                                    payloadCase_ = 5;
                                    break;
                                }
                                // Tag 74 is field 9 with wire type 2 (9 << 3 | 2), handled the
                                // same way as DeviceInfo: merged onto an earlier request,
                                // otherwise stored.
                                case 74: {
                                    FirmwareUpgradeRequest.Builder subBuilder = null;
                                    if (payloadCase_ == 9) {
                                        subBuilder = ((FirmwareUpgradeRequest) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(FirmwareUpgradeRequest.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((FirmwareUpgradeRequest) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 9;
                                    break;
                                }
                                // Tag 82 is field 10 with wire type 2. The nested message has no
                                // fields, so merging two of them only keeps the case number at 10.
                                case 82: {
                                    FirmwareUpgradeResponse.Builder subBuilder = null;
                                    if (payloadCase_ == 10) {
                                        subBuilder = ((FirmwareUpgradeResponse) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(FirmwareUpgradeResponse.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((FirmwareUpgradeResponse) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 10;
                                    break;
                                }
                                // Tag 90 is field 11 with wire type 2. When field 11 appears
                                // twice, the merge appends the second LogInfo's entries after the
                                // first.
                                case 90: {
                                    LogInfo.Builder subBuilder = null;
                                    if (payloadCase_ == 11) {
                                        subBuilder = ((LogInfo) payload_).toBuilder();
                                    }
                                    payload_ =
                                            input.readMessage(LogInfo.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((LogInfo) payload_);
                                        payload_ = subBuilder.buildPartial();
                                    }
                                    payloadCase_ = 11;
                                    break;
                                }
                                // The unknown field's data is skipped and not stored, so a later
                                // write of this message leaves it out.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exception, so the parse error travels
                        // as the cause of a RuntimeException. setUnfinishedMessage attaches this
                        // partly filled message, which holds every field read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures are wrapped into InvalidProtocolBufferException as
                        // well, so callers see a single exception type with the unfinished message
                        // attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked creation. The first null test avoids locking once PARSER exists,
                // and the second, taken under the class lock, stops two threads from each creating
                // a parser. PARSER is volatile so that the unlocked read sees a fully built
                // object.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (BridetiaMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke that has no case above.
            throw new UnsupportedOperationException();
        }


        /**
         * Created and frozen once in the static block below. The parse overloads, newBuilder,
         * parser() and the payload getters of other messages' unset fields return or start from
         * this instance.
         */
        public static final BridetiaMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new BridetiaMessage();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BridetiaMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts null and is filled lazily by GET_PARSER.
         */
        public static volatile com.google.protobuf.Parser<BridetiaMessage> PARSER;

        public static com.google.protobuf.Parser<BridetiaMessage> parser() {
            // getParserForType goes through dynamicMethod with GET_PARSER, so the first call on
            // any thread creates PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface LogInfoOrBuilder extends MessageLiteOrBuilder {
        int getLogIdBegin();

        int getLogIdEnd();

        SingleLog getLogList(int index);

        /**
         * Equals the size of the list; 0 when no entry was parsed or added.
         */
        int getLogListCount();

        List<SingleLog> getLogListList();

        int getLogPageNumber();
    }

    /**
     * Holds a repeated list of SingleLog entries in field 1 and three uint32 values in fields 2, 3
     * and 4. It is carried as payload 11 of BridetiaMessage.
     */
    public static final class LogInfo extends
            GeneratedMessageLite<
                    LogInfo, LogInfo.Builder> implements
            LogInfoOrBuilder {
        public LogInfo() {
            // Starts from emptyProtobufList, which cannot be modified, so ensureLogListIsMutable
            // or the parse loop must make a mutable copy before the first entry is added.
            logList_ = emptyProtobufList();
        }

        public int bitField0_;

        public static final int LOG_LIST_FIELD_NUMBER = 1;

        public com.google.protobuf.Internal.ProtobufList<SingleLog> logList_;

        @java.lang.Override
        public List<SingleLog> getLogListList() {
            // Returns the internal list itself. After a build the list has been frozen by
            // MAKE_IMMUTABLE, so callers cannot change a built message through it.
            return logList_;
        }

        public java.util.List<? extends SingleLogOrBuilder>
        getLogListOrBuilderList() {
            // Returns the same list object typed as SingleLogOrBuilder, so callers can read
            // entries without naming SingleLog.
            return logList_;
        }

        @java.lang.Override
        public int getLogListCount() {
            return logList_.size();
        }

        @java.lang.Override
        public SingleLog getLogList(int index) {
            // Throws IndexOutOfBoundsException for an index below 0 or at or above
            // getLogListCount.
            return logList_.get(index);
        }

        public SingleLogOrBuilder getLogListOrBuilder(
                int index) {
            return logList_.get(index);
        }

        /**
         * Copies only when the list cannot be modified, for example the shared empty list from the
         * constructor or a list frozen by makeImmutable. Once a copy has been made, later calls
         * find the list modifiable and do nothing.
         */
        public final void ensureLogListIsMutable() {
            if (!logList_.isModifiable()) {
                logList_ =
                        GeneratedMessageLite.mutableCopy(logList_);
            }
        }

        public static final int LOG_ID_BEGIN_FIELD_NUMBER = 2;
        /**
         * A uint32 on the wire held in a Java int, so values above 2147483647 read back here as
         * negative numbers.
         */
        public int logIdBegin_;
        @java.lang.Override
        public int getLogIdBegin() {
            return logIdBegin_;
        }

        public static final int LOG_ID_END_FIELD_NUMBER = 3;
        public int logIdEnd_;
        @java.lang.Override
        public int getLogIdEnd() {
            return logIdEnd_;
        }

        public static final int LOG_PAGE_NUMBER_FIELD_NUMBER = 4;
        public int logPageNumber_;
        @java.lang.Override
        public int getLogPageNumber() {
            return logPageNumber_;
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each entry costs its own tag, a length varint and the entry's size; for example, a
            // SingleLog of 10 bytes adds 1 + 1 + 10 = 12. An empty list adds nothing.
            for (int i = 0; i < logList_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, logList_.get(i));
            }
            if (logIdBegin_ != 0) {
                // A varint tag plus value; for example, 300 adds 1 tag byte and 2 value bytes, 3
                // in all. 0 is left out.
                size += CodedOutputStream.computeUInt32Size(2, logIdBegin_);
            }
            if (logIdEnd_ != 0) {
                size += CodedOutputStream.computeUInt32Size(3, logIdEnd_);
            }
            if (logPageNumber_ != 0) {
                size += CodedOutputStream.computeUInt32Size(4, logPageNumber_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Entries are written in list order, one tag per entry, so parsing the output gives
            // the entries back in the same order.
            for (int i = 0; i < logList_.size(); i++) {
                output.writeMessage(1, logList_.get(i));
            }
            if (logIdBegin_ != 0) {
                output.writeUInt32(2, logIdBegin_);
            }
            if (logIdEnd_ != 0) {
                output.writeUInt32(3, logIdEnd_);
            }
            if (logPageNumber_ != 0) {
                output.writeUInt32(4, logPageNumber_);
            }
        }

        public static LogInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a stand-alone LogInfo. Inside BridetiaMessage the same bytes sit behind tag
            // 90 and a length prefix.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LogInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LogInfo parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static LogInfo parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogInfo parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LogInfo parseFrom(CodedInputStream input,
                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LogInfo parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            // Reads one length-prefixed LogInfo, so a stream can hold several such pages in a row.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LogInfo parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Gives a builder with an empty log list and zero ints.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LogInfo prototype) {
            // Copies the entries of prototype into the new builder's list, followed by its
            // non-zero ints.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        LogInfo, Builder>
                implements
                LogInfoOrBuilder {
            public Builder() {
                // Ties the builder to LogInfo so that clear() returns to an empty list.
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public List<SingleLog> getLogListList() {
                // Wraps the list read-only, so a caller cannot add entries without going through
                // copyOnWrite and ensureLogListIsMutable.
                return Collections.unmodifiableList(
                        instance.getLogListList());
            }

            @java.lang.Override
            public int getLogListCount() {
                return instance.getLogListCount();
            }

            @java.lang.Override
            public SingleLog getLogList(int index) {
                return instance.getLogList(index);
            }

            /**
             * Replaces the entry at index, which must lie from 0 to size - 1; otherwise the list
             * throws IndexOutOfBoundsException.
             */
            public Builder setLogList(
                    int index, SingleLog value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.ensureLogListIsMutable();
                instance.logList_.set(index, value);
                return this;
            }

            /**
             * Builds the nested builder now; a null builderForValue fails on build() with
             * NullPointerException.
             */
            public Builder setLogList(
                    int index, SingleLog.Builder builderForValue) {
                copyOnWrite();
                instance.ensureLogListIsMutable();
                instance.logList_.set(index,
                        builderForValue.build());
                return this;
            }

            /**
             * Appends to the end. The list is copied on first use, so a list shared with an
             * earlier built LogInfo is not changed.
             */
            public Builder addLogList(SingleLog value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.ensureLogListIsMutable();
                instance.logList_.add(value);
                return this;
            }

            /**
             * Inserts at index, which may range from 0 to size inclusive; later entries shift up
             * by one.
             */
            public Builder addLogList(
                    int index, SingleLog value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.ensureLogListIsMutable();
                instance.logList_.add(index, value);
                return this;
            }

            /**
             * Builds and appends in one step; later changes to builderForValue are not seen.
             */
            public Builder addLogList(
                    SingleLog.Builder builderForValue) {
                copyOnWrite();
                instance.ensureLogListIsMutable();
                instance.logList_.add(builderForValue.build());
                return this;
            }

            /**
             * Inserts the built entry at index, shifting the entries from index onward up by one.
             */
            public Builder addLogList(
                    int index, SingleLog.Builder builderForValue) {
                copyOnWrite();
                instance.ensureLogListIsMutable();
                instance.logList_.add(index, builderForValue.build());
                return this;
            }

            /**
             * Appends the values in the order the Iterable gives them, after any entries already
             * present.
             */
            public Builder addAllLogList(
                    java.lang.Iterable<? extends SingleLog> values) {
                copyOnWrite();
                instance.ensureLogListIsMutable();
                AbstractMessageLite.addAll(values, instance.logList_);
                return this;
            }

            /**
             * Replaces the list with the shared empty one instead of clearing it in place, so a
             * list still held by a message built earlier is left untouched.
             */
            public Builder clearLogList() {
                copyOnWrite();
                instance.logList_ = GeneratedMessageLite.emptyProtobufList();
                return this;
            }

            /**
             * Removes the entry at index and shifts the later entries down by one; an index
             * outside 0 to size - 1 throws IndexOutOfBoundsException.
             */
            public Builder removeLogList(int index) {
                copyOnWrite();
                instance.ensureLogListIsMutable();
                instance.logList_.remove(index);
                return this;
            }

            @java.lang.Override
            public int getLogIdBegin() {
                return instance.getLogIdBegin();
            }

            public Builder setLogIdBegin(int value) {
                copyOnWrite();
                // Stored as given; writeTo sends it as uint32, so a negative int goes out as its
                // unsigned 32-bit value.
                instance.logIdBegin_ = value;
                return this;
            }

            public Builder clearLogIdBegin() {
                copyOnWrite();
                instance.logIdBegin_ = 0;
                return this;
            }

            @java.lang.Override
            public int getLogIdEnd() {
                return instance.getLogIdEnd();
            }

            public Builder setLogIdEnd(int value) {
                copyOnWrite();
                instance.logIdEnd_ = value;
                return this;
            }

            public Builder clearLogIdEnd() {
                copyOnWrite();
                instance.logIdEnd_ = 0;
                return this;
            }

            @java.lang.Override
            public int getLogPageNumber() {
                return instance.getLogPageNumber();
            }

            public Builder setLogPageNumber(int value) {
                copyOnWrite();
                // Setting 0 has the same wire effect as clearLogPageNumber, because 0 is not
                // written.
                instance.logPageNumber_ = value;
                return this;
            }

            public Builder clearLogPageNumber() {
                copyOnWrite();
                instance.logPageNumber_ = 0;
                return this;
            }

        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Gives a message with an empty unmodifiable list; parsing makes a mutable
                    // copy on the first entry.
                    return new LogInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the log list, which is what stops a built LogInfo from being changed
                    // through the list returned by getLogListList.
                    logList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    LogInfo other = (LogInfo) arg1;
                    // With a merge visitor, visitList appends other's entries after this message's
                    // entries; for example, 2 and 3 entries become 5 in that order.
                    logList_ = visitor.visitList(logList_, other.logList_);
                    // A 0 in other does not overwrite a value here; any non-zero value in other
                    // replaces it.
                    logIdBegin_ = visitor.visitInt(logIdBegin_ != 0, logIdBegin_,
                            other.logIdBegin_ != 0, other.logIdBegin_);
                    logIdEnd_ = visitor.visitInt(logIdEnd_ != 0, logIdEnd_,
                            other.logIdEnd_ != 0, other.logIdEnd_);
                    logPageNumber_ = visitor.visitInt(logPageNumber_ != 0, logPageNumber_,
                            other.logPageNumber_ != 0, other.logPageNumber_);
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2. Each occurrence appends one
                                // entry, so entries keep the order in which they appear in the
                                // input. The modifiable check matches ensureLogListIsMutable.
                                case 10: {
                                    if (!logList_.isModifiable()) {
                                        logList_ =
                                                GeneratedMessageLite.mutableCopy(logList_);
                                    }
                                    logList_.add(
                                            input.readMessage(SingleLog.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 16 is field 2 with wire type 0, a varint.
                                case 16: {

                                    logIdBegin_ = input.readUInt32();
                                    break;
                                }
                                // Tag 24 is field 3 with wire type 0; a later occurrence
                                // overwrites the earlier value.
                                case 24: {

                                    logIdEnd_ = input.readUInt32();
                                    break;
                                }
                                // Tag 32 is field 4 with wire type 0.
                                case 32: {

                                    logPageNumber_ = input.readUInt32();
                                    break;
                                }
                                // Skips tags this loop does not handle; their data is not kept.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly filled LogInfo, including the entries read so far,
                        // to the parse error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked creation as BridetiaMessage, locked on the LogInfo
                    // class.
                    if (PARSER == null) {
                        synchronized (LogInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen in the static block, so its empty list cannot take entries.
         */
        public static final LogInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LogInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static LogInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<LogInfo> PARSER;

        public static com.google.protobuf.Parser<LogInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SingleLogOrBuilder extends MessageLiteOrBuilder {
        int getLogId();

        BridetiaErrorCode getOpenDoorErrorCode();

        int getOpenDoorErrorCodeValue();

        int getOpenDoorTime();

        OpenDoorType getOpenDoorType();

        int getOpenDoorTypeValue();

        int getReservedData();

        int getUid();
    }

    /**
     * One log record: six scalar fields numbered 1 to 6, with an open door type and an error code
     * kept as raw enum numbers.
     */
    public static final class SingleLog extends
            GeneratedMessageLite<
                    SingleLog, SingleLog.Builder> implements
            SingleLogOrBuilder {
        public SingleLog() {
        }


        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * uint32 on the wire; 0 means unset and is not written.
         */
        public int logId_;
        @java.lang.Override
        public int getLogId() {
            return logId_;
        }

        public static final int UID_FIELD_NUMBER = 2;
        public int uid_;
        @java.lang.Override
        public int getUid() {
            return uid_;
        }

        public static final int OPEN_DOOR_TYPE_FIELD_NUMBER = 3;
        /**
         * Raw enum number, so values OpenDoorType does not list survive a parse followed by a
         * write.
         */
        public int openDoorType_;
        @java.lang.Override
        public int getOpenDoorTypeValue() {
            return openDoorType_;
        }

        @java.lang.Override
        public OpenDoorType getOpenDoorType() {
            // For example, an openDoorType_ of 7 has no constant, so UNRECOGNIZED is returned; 2
            // returns OPEN_TYPE_BLE_CHANNEL.
            OpenDoorType result = OpenDoorType.forNumber(openDoorType_);
            return result == null ? OpenDoorType.UNRECOGNIZED : result;
        }

        public static final int OPEN_DOOR_TIME_FIELD_NUMBER = 4;
        /**
         * fixed32 on the wire: when not 0 it costs 5 bytes with its tag, whatever its size or
         * sign.
         */
        public int openDoorTime_;
        public int getOpenDoorTime() {
            return openDoorTime_;
        }

        public static final int RESERVED_DATA_FIELD_NUMBER = 5;
        /**
         * uint32 on the wire; written only when not 0.
         */
        public int reservedData_;
        public int getReservedData() {
            return reservedData_;
        }

        public static final int OPEN_DOOR_ERROR_CODE_FIELD_NUMBER = 6;
        /**
         * Uses the same BridetiaErrorCode numbers as the envelope's error code, stored raw.
         */
        public int openDoorErrorCode_;
        @java.lang.Override
        public int getOpenDoorErrorCodeValue() {
            return openDoorErrorCode_;
        }

        @java.lang.Override
        public BridetiaErrorCode getOpenDoorErrorCode() {
            // Unknown numbers, such as 100, give UNRECOGNIZED; getOpenDoorErrorCodeValue still
            // returns 100.
            BridetiaErrorCode result = BridetiaErrorCode.forNumber(openDoorErrorCode_);
            return result == null ? BridetiaErrorCode.UNRECOGNIZED : result;
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Sums the fields in field order; for example, logId 5 and uid 300 with all else 0
            // give 2 + 3 = 5 bytes.
            if (logId_ != 0) {
                size += CodedOutputStream.computeUInt32Size(1, logId_);
            }
            if (uid_ != 0) {
                size += CodedOutputStream.computeUInt32Size(2, uid_);
            }
            // OPEN_TYPE_NONE has number 0, so a type of 0 is left out like any other zero field.
            if (openDoorType_ != OpenDoorType.OPEN_TYPE_NONE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(3, openDoorType_);
            }
            if (openDoorTime_ != 0) {
                // Tag 37 takes one byte, plus four data bytes, 5 in all.
                size += CodedOutputStream.computeFixed32Size(4, openDoorTime_);
            }
            if (reservedData_ != 0) {
                size += CodedOutputStream.computeUInt32Size(5, reservedData_);
            }
            // Compared with AC_NONE's number 0, matching the test in writeTo.
            if (openDoorErrorCode_ != BridetiaErrorCode.AC_NONE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(6, openDoorErrorCode_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes in field order 1 to 6, skipping zero values exactly as getSerializedSize
            // does.
            if (logId_ != 0) {
                output.writeUInt32(1, logId_);
            }
            if (uid_ != 0) {
                output.writeUInt32(2, uid_);
            }
            if (openDoorType_ != OpenDoorType.OPEN_TYPE_NONE.getNumber()) {
                // writeEnum sends the stored number as it is, including numbers OpenDoorType does
                // not list.
                output.writeEnum(3, openDoorType_);
            }
            if (openDoorTime_ != 0) {
                // Always four data bytes after the tag when the value is not 0.
                output.writeFixed32(4, openDoorTime_);
            }
            if (reservedData_ != 0) {
                output.writeUInt32(5, reservedData_);
            }
            if (openDoorErrorCode_ != BridetiaErrorCode.AC_NONE.getNumber()) {
                output.writeEnum(6, openDoorErrorCode_);
            }
        }

        public static SingleLog parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SingleLog parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleLog parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SingleLog parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SingleLog parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static SingleLog parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleLog parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleLog parseFrom(CodedInputStream input,
                                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SingleLog parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SingleLog parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Gives a builder with all six fields at 0.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SingleLog prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SingleLog, Builder>
                implements
                SingleLogOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public int getLogId() {
                return instance.getLogId();
            }

            public Builder setLogId(int value) {
                copyOnWrite();
                // Stored as given; writeTo sends it as uint32.
                instance.logId_ = value;
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                instance.logId_ = 0;
                return this;
            }

            @java.lang.Override
            public int getUid() {
                return instance.getUid();
            }

            public Builder setUid(int value) {
                copyOnWrite();
                instance.uid_ = value;
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                instance.uid_ = 0;
                return this;
            }

            @java.lang.Override
            public int getOpenDoorTypeValue() {
                return instance.getOpenDoorTypeValue();
            }

            /**
             * Accepts any int, including numbers that OpenDoorType does not list; getOpenDoorType
             * then reports UNRECOGNIZED.
             */
            public Builder setOpenDoorTypeValue(int value) {
                copyOnWrite();
                instance.openDoorType_ = value;
                return this;
            }

            @java.lang.Override
            public OpenDoorType getOpenDoorType() {
                return instance.getOpenDoorType();
            }

            /**
             * The null check follows copyOnWrite, so a null value throws after the copy and leaves
             * the fields unchanged. Passing UNRECOGNIZED stores -1.
             */
            public Builder setOpenDoorType(OpenDoorType value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.openDoorType_ = value.getNumber();
                return this;
            }

            public Builder clearOpenDoorType() {
                copyOnWrite();
                // 0 is OPEN_TYPE_NONE, so after this call the field is not written.
                instance.openDoorType_ = 0;
                return this;
            }

            @java.lang.Override
            public int getOpenDoorTime() {
                return instance.getOpenDoorTime();
            }

            public Builder setOpenDoorTime(int value) {
                copyOnWrite();
                instance.openDoorTime_ = value;
                return this;
            }

            public Builder clearOpenDoorTime() {
                copyOnWrite();
                instance.openDoorTime_ = 0;
                return this;
            }

            @java.lang.Override
            public int getReservedData() {
                return instance.getReservedData();
            }

            public Builder setReservedData(int value) {
                copyOnWrite();
                instance.reservedData_ = value;
                return this;
            }

            public Builder clearReservedData() {
                copyOnWrite();
                instance.reservedData_ = 0;
                return this;
            }

            @java.lang.Override
            public int getOpenDoorErrorCodeValue() {
                return instance.getOpenDoorErrorCodeValue();
            }

            /**
             * Accepts any int without checking it against BridetiaErrorCode.
             */
            public Builder setOpenDoorErrorCodeValue(int value) {
                copyOnWrite();
                instance.openDoorErrorCode_ = value;
                return this;
            }

            @java.lang.Override
            public BridetiaErrorCode getOpenDoorErrorCode() {
                return instance.getOpenDoorErrorCode();
            }

            /**
             * Stores value's number; AC_NONE stores 0, which is then left out of the wire form.
             */
            public Builder setOpenDoorErrorCode(BridetiaErrorCode value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.openDoorErrorCode_ = value.getNumber();
                return this;
            }

            public Builder clearOpenDoorErrorCode() {
                copyOnWrite();
                instance.openDoorErrorCode_ = 0;
                return this;
            }

        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Gives a message with all six ints at 0.
                    return new SingleLog();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // SingleLog has only int fields, so there is no list to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Each field is merged as an int, with presence meaning non-zero. For example,
                // this logId_ of 4 with other's 0 stays 4, and the enum fields follow the same
                // rule through their raw numbers.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SingleLog other = (SingleLog) arg1;
                    logId_ = visitor.visitInt(logId_ != 0, logId_,
                            other.logId_ != 0, other.logId_);
                    uid_ = visitor.visitInt(uid_ != 0, uid_,
                            other.uid_ != 0, other.uid_);
                    openDoorType_ = visitor.visitInt(openDoorType_ != 0, openDoorType_,
                            other.openDoorType_ != 0, other.openDoorType_);
                    openDoorTime_ = visitor.visitInt(openDoorTime_ != 0, openDoorTime_,
                            other.openDoorTime_ != 0, other.openDoorTime_);
                    reservedData_ = visitor.visitInt(reservedData_ != 0, reservedData_,
                            other.reservedData_ != 0, other.reservedData_);
                    openDoorErrorCode_ = visitor.visitInt(openDoorErrorCode_ != 0, openDoorErrorCode_,
                            other.openDoorErrorCode_ != 0, other.openDoorErrorCode_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0; readUInt32 keeps all 32 bits,
                                // so large values come out negative in Java.
                                case 8: {
                                    logId_ = input.readUInt32();
                                    break;
                                }
                                // Tag 16 is field 2 with wire type 0.
                                case 16: {
                                    uid_ = input.readUInt32();
                                    break;
                                }
                                // Tag 24 is field 3 with wire type 0; readEnum keeps numbers that
                                // OpenDoorType does not list.
                                case 24: {
                                    openDoorType_ = input.readEnum();
                                    break;
                                }
                                // Tag 37 is field 4 with wire type 5 (4 << 3 | 5), read as four
                                // fixed bytes.
                                case 37: {
                                    openDoorTime_ = input.readFixed32();
                                    break;
                                }
                                // Tag 40 is field 5 with wire type 0.
                                case 40: {
                                    reservedData_ = input.readUInt32();
                                    break;
                                }
                                // Tag 48 is field 6 with wire type 0; unknown codes are stored as
                                // they are.
                                case 48: {
                                    openDoorErrorCode_ = input.readEnum();
                                    break;
                                }
                                // Skipped tags are dropped, so a re-encoded SingleLog omits them.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly filled SingleLog so the fields read before the
                        // failure can be inspected.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked creation as the other messages, locked on the SingleLog
                    // class.
                    if (PARSER == null) {
                        synchronized (SingleLog.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen once in the static block; LogInfo parsing hands SingleLog.parser() to readMessage
         * for each entry, and that parser is created from this instance.
         */
        public static final SingleLog DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SingleLog();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static SingleLog getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<SingleLog> PARSER;

        public static com.google.protobuf.Parser<SingleLog> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DeviceInfoOrBuilder extends MessageLiteOrBuilder {
        ByteString getAlid();

        ByteString getBleAppVersion();

        ByteString getBleMac();

        int getCurrentTime();

        ByteString getDeviceName();

        ByteString getRsaPublicKey();

        int getSignal1DurationTime();

        int getSignal2DurationTime();

        ByteString getWifiAppVersion();

        boolean getWifiGatewayEnable();

        ByteString getWifiGatewayPassword();

        ByteString getWifiGatewaySsid();

        boolean getWifiSelfEnable();

        ByteString getWifiSelfPassword();

        ByteString getWifiSelfSsid();

        ByteString getWifiSystemVersion();

        ByteString getWsAesKey();

        ByteString getWsServerUrl();
    }

    /**
     * Device description and settings exchanged in BridetiaMessage field 5. Field number 15 is not
     * used, so its tag is skipped when parsing.
     */
    public static final class DeviceInfo extends
            GeneratedMessageLite<
                    DeviceInfo, DeviceInfo.Builder> implements
            DeviceInfoOrBuilder {
        /**
         * Sets each bytes field to ByteString.EMPTY, so the bytes getters return an empty value
         * rather than null on a new message.
         */
        public DeviceInfo() {
            deviceName_ = com.google.protobuf.ByteString.EMPTY;
            alid_ = com.google.protobuf.ByteString.EMPTY;
            rsaPublicKey_ = com.google.protobuf.ByteString.EMPTY;
            bleMac_ = com.google.protobuf.ByteString.EMPTY;
            wsServerUrl_ = com.google.protobuf.ByteString.EMPTY;
            bleAppVersion_ = com.google.protobuf.ByteString.EMPTY;
            wifiAppVersion_ = com.google.protobuf.ByteString.EMPTY;
            wifiSystemVersion_ = com.google.protobuf.ByteString.EMPTY;
            wifiGatewaySsid_ = com.google.protobuf.ByteString.EMPTY;
            wifiGatewayPassword_ = com.google.protobuf.ByteString.EMPTY;
            wifiSelfSsid_ = com.google.protobuf.ByteString.EMPTY;
            wifiSelfPassword_ = com.google.protobuf.ByteString.EMPTY;
            wsAesKey_ = com.google.protobuf.ByteString.EMPTY;
        }

        public static final int CURRENT_TIME_FIELD_NUMBER = 1;
        /**
         * fixed32 on the wire, 5 bytes with its tag when not 0.
         */
        public int currentTime_;
        public int getCurrentTime() {
            return currentTime_;
        }

        public static final int DEVICE_NAME_FIELD_NUMBER = 2;
        /**
         * Raw bytes with no character set applied; callers decode them as needed. Empty means
         * unset and is not written.
         */
        public com.google.protobuf.ByteString deviceName_;

        public com.google.protobuf.ByteString getDeviceName() {
            return deviceName_;
        }

        public static final int ALID_FIELD_NUMBER = 3;
        /**
         * Stored as received; nothing in this class checks its length or content.
         */
        public com.google.protobuf.ByteString alid_;

        public com.google.protobuf.ByteString getAlid() {
            return alid_;
        }

        public static final int RSA_PUBLIC_KEY_FIELD_NUMBER = 4;
        /**
         * Kept as raw bytes; this class does not parse or check the key.
         */
        public com.google.protobuf.ByteString rsaPublicKey_;

        public com.google.protobuf.ByteString getRsaPublicKey() {
            return rsaPublicKey_;
        }

        public static final int BLE_MAC_FIELD_NUMBER = 5;
        /**
         * Raw bytes, stored and written without any check on their length.
         */
        public com.google.protobuf.ByteString bleMac_;

        public com.google.protobuf.ByteString getBleMac() {
            return bleMac_;
        }

        public static final int WS_SERVER_URL_FIELD_NUMBER = 6;
        /**
         * Raw bytes; no encoding is applied here.
         */
        public com.google.protobuf.ByteString wsServerUrl_;

        public com.google.protobuf.ByteString getWsServerUrl() {
            return wsServerUrl_;
        }

        public static final int SIGNAL1_DURATION_TIME_FIELD_NUMBER = 7;
        /**
         * uint32 on the wire, written only when not 0.
         */
        public int signal1DurationTime_;
        public int getSignal1DurationTime() {
            return signal1DurationTime_;
        }

        public static final int SIGNAL2_DURATION_TIME_FIELD_NUMBER = 8;
        /**
         * uint32 on the wire, like field 7.
         */
        public int signal2DurationTime_;
        public int getSignal2DurationTime() {
            return signal2DurationTime_;
        }

        public static final int BLE_APP_VERSION_FIELD_NUMBER = 9;
        public com.google.protobuf.ByteString bleAppVersion_;

        public com.google.protobuf.ByteString getBleAppVersion() {
            return bleAppVersion_;
        }

        public static final int WIFI_APP_VERSION_FIELD_NUMBER = 10;
        public com.google.protobuf.ByteString wifiAppVersion_;

        public com.google.protobuf.ByteString getWifiAppVersion() {
            return wifiAppVersion_;
        }

        public static final int WIFI_SYSTEM_VERSION_FIELD_NUMBER = 11;
        public com.google.protobuf.ByteString wifiSystemVersion_;

        public com.google.protobuf.ByteString getWifiSystemVersion() {
            return wifiSystemVersion_;
        }

        public static final int WIFI_GATEWAY_ENABLE_FIELD_NUMBER = 12;
        /**
         * Written only when true, so false and unset look the same on the wire.
         */
        public boolean wifiGatewayEnable_;

        public boolean getWifiGatewayEnable() {
            return wifiGatewayEnable_;
        }

        public static final int WIFI_GATEWAY_SSID_FIELD_NUMBER = 13;
        public com.google.protobuf.ByteString wifiGatewaySsid_;

        public com.google.protobuf.ByteString getWifiGatewaySsid() {
            return wifiGatewaySsid_;
        }

        public static final int WIFI_GATEWAY_PASSWORD_FIELD_NUMBER = 14;
        public com.google.protobuf.ByteString wifiGatewayPassword_;

        public com.google.protobuf.ByteString getWifiGatewayPassword() {
            return wifiGatewayPassword_;
        }

        public static final int WIFI_SELF_ENABLE_FIELD_NUMBER = 16;
        /**
         * Field 16, the first field here whose tag needs two bytes.
         */
        public boolean wifiSelfEnable_;

        public boolean getWifiSelfEnable() {
            return wifiSelfEnable_;
        }

        public static final int WIFI_SELF_SSID_FIELD_NUMBER = 17;
        public com.google.protobuf.ByteString wifiSelfSsid_;

        public com.google.protobuf.ByteString getWifiSelfSsid() {
            return wifiSelfSsid_;
        }

        public static final int WIFI_SELF_PASSWORD_FIELD_NUMBER = 18;
        public com.google.protobuf.ByteString wifiSelfPassword_;

        public com.google.protobuf.ByteString getWifiSelfPassword() {
            return wifiSelfPassword_;
        }

        public static final int WS_AES_KEY_FIELD_NUMBER = 19;
        /**
         * Raw key bytes, stored and written as they are.
         */
        public com.google.protobuf.ByteString wsAesKey_;

        public com.google.protobuf.ByteString getWsAesKey() {
            return wsAesKey_;
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (currentTime_ != 0) {
                size += CodedOutputStream.computeFixed32Size(1, currentTime_);
            }
            // A zero-length value and an unset field look the same on the wire, since both are
            // left out.
            if (!deviceName_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(2, deviceName_);
            }
            if (!alid_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, alid_);
            }
            if (!rsaPublicKey_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, rsaPublicKey_);
            }
            if (!bleMac_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, bleMac_);
            }
            if (!wsServerUrl_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(6, wsServerUrl_);
            }
            if (signal1DurationTime_ != 0) {
                // A varint tag plus value; for example, 300 gives 1 + 2 = 3 bytes.
                size += CodedOutputStream.computeUInt32Size(7, signal1DurationTime_);
            }
            if (signal2DurationTime_ != 0) {
                size += CodedOutputStream.computeUInt32Size(8, signal2DurationTime_);
            }
            if (!bleAppVersion_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(9, bleAppVersion_);
            }
            if (!wifiAppVersion_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(10, wifiAppVersion_);
            }
            if (!wifiSystemVersion_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(11, wifiSystemVersion_);
            }
            if (wifiGatewayEnable_) {
                // Counts 2 bytes: one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(12, wifiGatewayEnable_);
            }
            if (!wifiGatewaySsid_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(13, wifiGatewaySsid_);
            }
            if (!wifiGatewayPassword_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(14, wifiGatewayPassword_);
            }
            if (wifiSelfEnable_) {
                // Field 16's tag, 128, takes two varint bytes, so a true value here costs 3 bytes.
                size += CodedOutputStream.computeBoolSize(16, wifiSelfEnable_);
            }
            if (!wifiSelfSsid_.isEmpty()) {
                // Tag 138 for field 17 also takes two bytes, so a 4-byte value adds 2 + 1 + 4 = 7.
                size += CodedOutputStream.computeBytesSize(17, wifiSelfSsid_);
            }
            if (!wifiSelfPassword_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(18, wifiSelfPassword_);
            }
            if (!wsAesKey_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(19, wsAesKey_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes in ascending field number, skipping the same fields as getSerializedSize;
            // field 15 does not appear.
            if (currentTime_ != 0) {
                output.writeFixed32(1, currentTime_);
            }
            if (!deviceName_.isEmpty()) {
                output.writeBytes(2, deviceName_);
            }
            if (!alid_.isEmpty()) {
                output.writeBytes(3, alid_);
            }
            if (!rsaPublicKey_.isEmpty()) {
                output.writeBytes(4, rsaPublicKey_);
            }
            if (!bleMac_.isEmpty()) {
                output.writeBytes(5, bleMac_);
            }
            if (!wsServerUrl_.isEmpty()) {
                output.writeBytes(6, wsServerUrl_);
            }
            if (signal1DurationTime_ != 0) {
                output.writeUInt32(7, signal1DurationTime_);
            }
            if (signal2DurationTime_ != 0) {
                output.writeUInt32(8, signal2DurationTime_);
            }
            if (!bleAppVersion_.isEmpty()) {
                output.writeBytes(9, bleAppVersion_);
            }
            if (!wifiAppVersion_.isEmpty()) {
                output.writeBytes(10, wifiAppVersion_);
            }
            if (!wifiSystemVersion_.isEmpty()) {
                output.writeBytes(11, wifiSystemVersion_);
            }
            if (wifiGatewayEnable_) {
                output.writeBool(12, wifiGatewayEnable_);
            }
            if (!wifiGatewaySsid_.isEmpty()) {
                output.writeBytes(13, wifiGatewaySsid_);
            }
            if (!wifiGatewayPassword_.isEmpty()) {
                output.writeBytes(14, wifiGatewayPassword_);
            }
            if (wifiSelfEnable_) {
                output.writeBool(16, wifiSelfEnable_);
            }
            if (!wifiSelfSsid_.isEmpty()) {
                output.writeBytes(17, wifiSelfSsid_);
            }
            if (!wifiSelfPassword_.isEmpty()) {
                output.writeBytes(18, wifiSelfPassword_);
            }
            if (!wsAesKey_.isEmpty()) {
                output.writeBytes(19, wsAesKey_);
            }
        }

        public static DeviceInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Parses a stand-alone DeviceInfo. As payload 5 of BridetiaMessage the same bytes
            // follow tag 42 and a length.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DeviceInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DeviceInfo parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceInfo parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseFrom(CodedInputStream input,
                                           com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DeviceInfo parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static DeviceInfo parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Gives a builder whose bytes fields are all ByteString.EMPTY.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DeviceInfo prototype) {
            // Copies the non-empty and non-zero fields of prototype into the new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeviceInfo, Builder>
                implements
                DeviceInfoOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public int getCurrentTime() {
                return instance.getCurrentTime();
            }

            public Builder setCurrentTime(int value) {
                copyOnWrite();
                // Any int is accepted; 0 has the same wire effect as clearing the field.
                instance.currentTime_ = value;
                return this;
            }

            public Builder clearCurrentTime() {
                copyOnWrite();
                instance.currentTime_ = 0;
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getDeviceName() {
                return instance.getDeviceName();
            }

            /**
             * Stores the given ByteString itself. ByteString is immutable, so the caller cannot
             * change the stored bytes afterwards.
             */
            public Builder setDeviceName(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.deviceName_ = value;
                return this;
            }

            public Builder clearDeviceName() {
                copyOnWrite();
                // Resets the field to the default's value, which is ByteString.EMPTY from the
                // constructor, so the field is no longer written.
                instance.deviceName_ = DeviceInfo.getDefaultInstance().getDeviceName();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getAlid() {
                return instance.getAlid();
            }

            /**
             * The null check follows copyOnWrite, so a null value throws after the copy but before
             * the field changes.
             */
            public Builder setAlid(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.alid_ = value;
                return this;
            }

            public Builder clearAlid() {
                copyOnWrite();
                instance.alid_ = DeviceInfo.getDefaultInstance().getAlid();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getRsaPublicKey() {
                return instance.getRsaPublicKey();
            }

            /**
             * Stores the key bytes as given, with no check on their format.
             */
            public Builder setRsaPublicKey(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.rsaPublicKey_ = value;
                return this;
            }

            public Builder clearRsaPublicKey() {
                copyOnWrite();
                instance.rsaPublicKey_ = DeviceInfo.getDefaultInstance().getRsaPublicKey();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getBleMac() {
                return instance.getBleMac();
            }

            public Builder setBleMac(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.bleMac_ = value;
                return this;
            }

            public Builder clearBleMac() {
                copyOnWrite();
                instance.bleMac_ = DeviceInfo.getDefaultInstance().getBleMac();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWsServerUrl() {
                return instance.getWsServerUrl();
            }

            /**
             * Takes raw bytes; a caller holding a String must convert it to bytes first.
             */
            public Builder setWsServerUrl(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wsServerUrl_ = value;
                return this;
            }

            public Builder clearWsServerUrl() {
                copyOnWrite();
                instance.wsServerUrl_ = DeviceInfo.getDefaultInstance().getWsServerUrl();
                return this;
            }

            @java.lang.Override
            public int getSignal1DurationTime() {
                return instance.getSignal1DurationTime();
            }

            public Builder setSignal1DurationTime(int value) {
                copyOnWrite();
                // Stored as given and written as uint32, so a negative int goes out as its
                // unsigned 32-bit value.
                instance.signal1DurationTime_ = value;
                return this;
            }

            public Builder clearSignal1DurationTime() {
                copyOnWrite();
                instance.signal1DurationTime_ = 0;
                return this;
            }

            @java.lang.Override
            public int getSignal2DurationTime() {
                return instance.getSignal2DurationTime();
            }

            public Builder setSignal2DurationTime(int value) {
                copyOnWrite();
                instance.signal2DurationTime_ = value;
                return this;
            }

            public Builder clearSignal2DurationTime() {
                copyOnWrite();
                instance.signal2DurationTime_ = 0;
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getBleAppVersion() {
                return instance.getBleAppVersion();
            }

            /**
             * Bytes are stored as given, and a zero-length value is treated like unset by writeTo.
             */
            public Builder setBleAppVersion(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.bleAppVersion_ = value;
                return this;
            }

            public Builder clearBleAppVersion() {
                copyOnWrite();
                instance.bleAppVersion_ = DeviceInfo.getDefaultInstance().getBleAppVersion();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWifiAppVersion() {
                return instance.getWifiAppVersion();
            }

            public Builder setWifiAppVersion(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wifiAppVersion_ = value;
                return this;
            }

            public Builder clearWifiAppVersion() {
                copyOnWrite();
                instance.wifiAppVersion_ = DeviceInfo.getDefaultInstance().getWifiAppVersion();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWifiSystemVersion() {
                return instance.getWifiSystemVersion();
            }

            public Builder setWifiSystemVersion(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wifiSystemVersion_ = value;
                return this;
            }

            public Builder clearWifiSystemVersion() {
                copyOnWrite();
                instance.wifiSystemVersion_ = DeviceInfo.getDefaultInstance().getWifiSystemVersion();
                return this;
            }

            @java.lang.Override
            public boolean getWifiGatewayEnable() {
                return instance.getWifiGatewayEnable();
            }

            /**
             * Setting false has the same wire effect as clearWifiGatewayEnable, because only true
             * is written.
             */
            public Builder setWifiGatewayEnable(boolean value) {
                copyOnWrite();
                instance.wifiGatewayEnable_ = value;
                return this;
            }

            public Builder clearWifiGatewayEnable() {
                copyOnWrite();
                instance.wifiGatewayEnable_ = false;
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWifiGatewaySsid() {
                return instance.getWifiGatewaySsid();
            }

            /**
             * Stored as raw bytes; no length limit is applied here.
             */
            public Builder setWifiGatewaySsid(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wifiGatewaySsid_ = value;
                return this;
            }

            public Builder clearWifiGatewaySsid() {
                copyOnWrite();
                instance.wifiGatewaySsid_ = DeviceInfo.getDefaultInstance().getWifiGatewaySsid();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWifiGatewayPassword() {
                return instance.getWifiGatewayPassword();
            }

            /**
             * Stored as given; an empty value is not written.
             */
            public Builder setWifiGatewayPassword(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wifiGatewayPassword_ = value;
                return this;
            }

            public Builder clearWifiGatewayPassword() {
                copyOnWrite();
                instance.wifiGatewayPassword_ = DeviceInfo.getDefaultInstance().getWifiGatewayPassword();
                return this;
            }

            @java.lang.Override
            public boolean getWifiSelfEnable() {
                return instance.getWifiSelfEnable();
            }

            /**
             * Written as field 16 only when true.
             */
            public Builder setWifiSelfEnable(boolean value) {
                copyOnWrite();
                instance.wifiSelfEnable_ = value;
                return this;
            }

            public Builder clearWifiSelfEnable() {
                copyOnWrite();
                instance.wifiSelfEnable_ = false;
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWifiSelfSsid() {
                return instance.getWifiSelfSsid();
            }

            public Builder setWifiSelfSsid(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wifiSelfSsid_ = value;
                return this;
            }

            public Builder clearWifiSelfSsid() {
                copyOnWrite();
                instance.wifiSelfSsid_ = DeviceInfo.getDefaultInstance().getWifiSelfSsid();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWifiSelfPassword() {
                return instance.getWifiSelfPassword();
            }

            public Builder setWifiSelfPassword(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wifiSelfPassword_ = value;
                return this;
            }

            public Builder clearWifiSelfPassword() {
                copyOnWrite();
                instance.wifiSelfPassword_ = DeviceInfo.getDefaultInstance().getWifiSelfPassword();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getWsAesKey() {
                return instance.getWsAesKey();
            }

            /**
             * Stored as given, with no check on its length.
             */
            public Builder setWsAesKey(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.wsAesKey_ = value;
                return this;
            }

            public Builder clearWsAesKey() {
                copyOnWrite();
                instance.wsAesKey_ = DeviceInfo.getDefaultInstance().getWsAesKey();
                return this;
            }

        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Gives a DeviceInfo whose bytes fields start as ByteString.EMPTY and whose
                    // other fields start at 0 or false.
                    return new DeviceInfo();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // All DeviceInfo fields are scalars or immutable ByteStrings, so there is
                    // nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // The ints merge as in the other messages, with presence meaning non-zero.
                // Presence of each bytes field is judged by reference to ByteString.EMPTY rather
                // than by isEmpty(), so a zero-length ByteString that is a different object counts
                // as present here.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DeviceInfo other = (DeviceInfo) arg1;
                    currentTime_ = visitor.visitInt(currentTime_ != 0, currentTime_,
                            other.currentTime_ != 0, other.currentTime_);
                    deviceName_ = visitor.visitByteString(
                            deviceName_ != com.google.protobuf.ByteString.EMPTY,
                            deviceName_,
                            other.deviceName_ != com.google.protobuf.ByteString.EMPTY,
                            other.deviceName_);
                    alid_ = visitor.visitByteString(
                            alid_ != com.google.protobuf.ByteString.EMPTY,
                            alid_,
                            other.alid_ != com.google.protobuf.ByteString.EMPTY,
                            other.alid_);
                    rsaPublicKey_ = visitor.visitByteString(
                            rsaPublicKey_ != com.google.protobuf.ByteString.EMPTY,
                            rsaPublicKey_,
                            other.rsaPublicKey_ != com.google.protobuf.ByteString.EMPTY,
                            other.rsaPublicKey_);
                    bleMac_ = visitor.visitByteString(
                            bleMac_ != com.google.protobuf.ByteString.EMPTY,
                            bleMac_,
                            other.bleMac_ != com.google.protobuf.ByteString.EMPTY,
                            other.bleMac_);
                    wsServerUrl_ = visitor.visitByteString(
                            wsServerUrl_ != com.google.protobuf.ByteString.EMPTY,
                            wsServerUrl_,
                            other.wsServerUrl_ != com.google.protobuf.ByteString.EMPTY,
                            other.wsServerUrl_);
                    signal1DurationTime_ = visitor.visitInt(signal1DurationTime_ != 0, signal1DurationTime_,
                            other.signal1DurationTime_ != 0, other.signal1DurationTime_);
                    signal2DurationTime_ = visitor.visitInt(signal2DurationTime_ != 0, signal2DurationTime_,
                            other.signal2DurationTime_ != 0, other.signal2DurationTime_);
                    bleAppVersion_ = visitor.visitByteString(
                            bleAppVersion_ != com.google.protobuf.ByteString.EMPTY,
                            bleAppVersion_,
                            other.bleAppVersion_ != com.google.protobuf.ByteString.EMPTY,
                            other.bleAppVersion_);
                    wifiAppVersion_ = visitor.visitByteString(
                            wifiAppVersion_ != com.google.protobuf.ByteString.EMPTY,
                            wifiAppVersion_,
                            other.wifiAppVersion_ != com.google.protobuf.ByteString.EMPTY,
                            other.wifiAppVersion_);
                    wifiSystemVersion_ = visitor.visitByteString(
                            wifiSystemVersion_ != com.google.protobuf.ByteString.EMPTY,
                            wifiSystemVersion_,
                            other.wifiSystemVersion_ != com.google.protobuf.ByteString.EMPTY,
                            other.wifiSystemVersion_);
                    // Presence of a boolean is the value itself, so with a merge visitor the
                    // result is true when either side is true; a merge can turn false into true
                    // but not back.
                    wifiGatewayEnable_ = visitor.visitBoolean(
                            wifiGatewayEnable_, wifiGatewayEnable_,
                            other.wifiGatewayEnable_, other.wifiGatewayEnable_);
                    wifiGatewaySsid_ = visitor.visitByteString(
                            wifiGatewaySsid_ != com.google.protobuf.ByteString.EMPTY,
                            wifiGatewaySsid_,
                            other.wifiGatewaySsid_ != com.google.protobuf.ByteString.EMPTY,
                            other.wifiGatewaySsid_);
                    wifiGatewayPassword_ = visitor.visitByteString(
                            wifiGatewayPassword_ != com.google.protobuf.ByteString.EMPTY,
                            wifiGatewayPassword_,
                            other.wifiGatewayPassword_ != com.google.protobuf.ByteString.EMPTY,
                            other.wifiGatewayPassword_);
                    wifiSelfEnable_ = visitor.visitBoolean(
                            wifiSelfEnable_, wifiSelfEnable_,
                            other.wifiSelfEnable_, other.wifiSelfEnable_);
                    wifiSelfSsid_ = visitor.visitByteString(
                            wifiSelfSsid_ != com.google.protobuf.ByteString.EMPTY,
                            wifiSelfSsid_,
                            other.wifiSelfSsid_ != com.google.protobuf.ByteString.EMPTY,
                            other.wifiSelfSsid_);
                    wifiSelfPassword_ = visitor.visitByteString(
                            wifiSelfPassword_ != com.google.protobuf.ByteString.EMPTY,
                            wifiSelfPassword_,
                            other.wifiSelfPassword_ != com.google.protobuf.ByteString.EMPTY,
                            other.wifiSelfPassword_);
                    wsAesKey_ = visitor.visitByteString(
                            wsAesKey_ != com.google.protobuf.ByteString.EMPTY,
                            wsAesKey_,
                            other.wsAesKey_ != com.google.protobuf.ByteString.EMPTY,
                            other.wsAesKey_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 13 is field 1 with wire type 5, four fixed bytes.
                                case 13: {

                                    currentTime_ = input.readFixed32();
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2; readBytes returns the
                                // length-prefixed bytes as a ByteString.
                                case 18: {

                                    deviceName_ = input.readBytes();
                                    break;
                                }
                                case 26: {

                                    alid_ = input.readBytes();
                                    break;
                                }
                                case 34: {

                                    rsaPublicKey_ = input.readBytes();
                                    break;
                                }
                                // Tag 42 here is field 5, bleMac, of DeviceInfo; tags are read per
                                // message, so this does not clash with tag 42 in BridetiaMessage.
                                case 42: {

                                    bleMac_ = input.readBytes();
                                    break;
                                }
                                case 50: {

                                    wsServerUrl_ = input.readBytes();
                                    break;
                                }
                                // Tag 56 is field 7 with wire type 0.
                                case 56: {

                                    signal1DurationTime_ = input.readUInt32();
                                    break;
                                }
                                case 64: {

                                    signal2DurationTime_ = input.readUInt32();
                                    break;
                                }
                                case 74: {

                                    bleAppVersion_ = input.readBytes();
                                    break;
                                }
                                case 82: {

                                    wifiAppVersion_ = input.readBytes();
                                    break;
                                }
                                case 90: {

                                    wifiSystemVersion_ = input.readBytes();
                                    break;
                                }
                                // Tag 96 is field 12 with wire type 0; readBool treats any
                                // non-zero varint as true.
                                case 96: {

                                    wifiGatewayEnable_ = input.readBool();
                                    break;
                                }
                                case 106: {

                                    wifiGatewaySsid_ = input.readBytes();
                                    break;
                                }
                                case 114: {

                                    wifiGatewayPassword_ = input.readBytes();
                                    break;
                                }
                                // Tag 128 is field 16 with wire type 0. No case handles field 15,
                                // so its tag falls to the default branch and is skipped.
                                case 128: {

                                    wifiSelfEnable_ = input.readBool();
                                    break;
                                }
                                // Tag 138 is field 17 with wire type 2.
                                case 138: {

                                    wifiSelfSsid_ = input.readBytes();
                                    break;
                                }
                                case 146: {

                                    wifiSelfPassword_ = input.readBytes();
                                    break;
                                }
                                // Tag 154 is field 19 with wire type 2, the highest field this
                                // loop reads.
                                case 154: {

                                    wsAesKey_ = input.readBytes();
                                    break;
                                }
                                // Skips any tag not listed above, including field 15, without
                                // keeping its data.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly filled DeviceInfo to the parse error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        // Locks on the DeviceInfo class so that only one parser is created even
                        // when threads race.
                        synchronized (DeviceInfo.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen once in the static block; BridetiaMessage.getDeviceInfo returns it when payload 5
         * is not set.
         */
        public static final DeviceInfo DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DeviceInfo();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<DeviceInfo> PARSER;

        public static com.google.protobuf.Parser<DeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * FirmwareUpgradeResponse has no fields; only its presence as BridetiaMessage payload 10 carries
     * meaning.
     */
    public interface FirmwareUpgradeResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A message with no fields. Each method still follows the same pattern as the other messages,
     * so it parses, builds and nests in the same way.
     */
    public static final class FirmwareUpgradeResponse extends
            GeneratedMessageLite<
                    FirmwareUpgradeResponse, FirmwareUpgradeResponse.Builder> implements
            FirmwareUpgradeResponseOrBuilder {
        public FirmwareUpgradeResponse() {
        }

        @java.lang.Override
        public int getSerializedSize() {
            // Caches 0 on the first call; nested in BridetiaMessage it adds 2 bytes: tag 82 and a
            // length of 0.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            memoizedSerializedSize = 0;
            return 0;
        }

        /**
         * Writes nothing, so as payload 10 it appears on the wire as tag 82 followed by a length
         * byte of 0.
         */
        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
        }

        public static FirmwareUpgradeResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FirmwareUpgradeResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FirmwareUpgradeResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FirmwareUpgradeResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FirmwareUpgradeResponse parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static FirmwareUpgradeResponse parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FirmwareUpgradeResponse parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FirmwareUpgradeResponse parseFrom(CodedInputStream input,
                                                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FirmwareUpgradeResponse parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FirmwareUpgradeResponse parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Gives a builder with nothing to set; build() returns an empty message.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FirmwareUpgradeResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FirmwareUpgradeResponse, Builder>
                implements
                FirmwareUpgradeResponseOrBuilder {
            /**
             * The Builder adds no setters, since the message has no fields.
             */
            public Builder() {
                super(DEFAULT_INSTANCE);
            }
        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FirmwareUpgradeResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // No fields to visit, so a merge leaves this message as it is.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    FirmwareUpgradeResponse other = (FirmwareUpgradeResponse) arg1;
                    return this;
                }
                // Every tag other than 0 goes to skipField, so any bytes sent for this message are
                // read and dropped.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (FirmwareUpgradeResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Created in its declaration rather than in the static block, which still freezes it
         * before any other use.
         */
        public static final FirmwareUpgradeResponse DEFAULT_INSTANCE = new FirmwareUpgradeResponse();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FirmwareUpgradeResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<FirmwareUpgradeResponse> PARSER;

        public static com.google.protobuf.Parser<FirmwareUpgradeResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FirmwareUpgradeRequestOrBuilder extends MessageLiteOrBuilder {
        ByteString getFirmwareHashMd5();

        FirmwareType getFirmwareType();

        int getFirmwareTypeValue();

        ByteString getFirmwareUrl();

        ByteString getFirmwareVersion();

        boolean getNeedUpgrade();
    }

    /**
     * Firmware upgrade details carried as BridetiaMessage payload 9: a flag, a firmware type, and
     * url, version and MD5 hash bytes (fields 1 to 5).
     */
    public static final class FirmwareUpgradeRequest extends
            GeneratedMessageLite<
                    FirmwareUpgradeRequest, FirmwareUpgradeRequest.Builder> implements
            FirmwareUpgradeRequestOrBuilder {
        public FirmwareUpgradeRequest() {
            firmwareUrl_ = com.google.protobuf.ByteString.EMPTY;
            firmwareVersion_ = com.google.protobuf.ByteString.EMPTY;
            firmwareHashMd5_ = com.google.protobuf.ByteString.EMPTY;
        }

        public static final int NEED_UPGRADE_FIELD_NUMBER = 1;
        /**
         * Written only when true; false and unset look the same on the wire.
         */
        public boolean needUpgrade_;

        public boolean getNeedUpgrade() {
            return needUpgrade_;
        }

        public static final int FIRMWARE_TYPE_FIELD_NUMBER = 2;
        /**
         * Raw enum number, so values FirmwareType does not list survive a parse followed by a
         * write.
         */
        public int firmwareType_;

        public int getFirmwareTypeValue() {
            return firmwareType_;
        }

        public FirmwareType getFirmwareType() {
            // For example, 5 has no constant, so UNRECOGNIZED is returned; 3 gives
            // FIRMWARE_BLE_APP.
            FirmwareType result = FirmwareType.forNumber(firmwareType_);
            return result == null ? FirmwareType.UNRECOGNIZED : result;
        }

        public static final int FIRMWARE_URL_FIELD_NUMBER = 3;
        /**
         * Raw bytes; this class does not parse them.
         */
        public com.google.protobuf.ByteString firmwareUrl_;

        public com.google.protobuf.ByteString getFirmwareUrl() {
            return firmwareUrl_;
        }

        public static final int FIRMWARE_VERSION_FIELD_NUMBER = 4;
        public com.google.protobuf.ByteString firmwareVersion_;

        public com.google.protobuf.ByteString getFirmwareVersion() {
            return firmwareVersion_;
        }

        public static final int FIRMWARE_HASH_MD5_FIELD_NUMBER = 5;
        /**
         * Raw bytes held as received; this class does not compute or compare any hash.
         */
        public com.google.protobuf.ByteString firmwareHashMd5_;

        public com.google.protobuf.ByteString getFirmwareHashMd5() {
            return firmwareHashMd5_;
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Sums the fields in field order; for example, needUpgrade true and type 1 give 2 + 2
            // = 4 bytes.
            if (needUpgrade_) {
                size += CodedOutputStream.computeBoolSize(1, needUpgrade_);
            }
            // FIMRWARE_NONE has number 0, so type 0 is left out like any other zero field.
            if (firmwareType_ != FirmwareType.FIMRWARE_NONE.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, firmwareType_);
            }
            if (!firmwareUrl_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(3, firmwareUrl_);
            }
            if (!firmwareVersion_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(4, firmwareVersion_);
            }
            if (!firmwareHashMd5_.isEmpty()) {
                size += CodedOutputStream.computeBytesSize(5, firmwareHashMd5_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes fields 1 to 5 in order, skipping zero and empty values exactly as
            // getSerializedSize does.
            if (needUpgrade_) {
                output.writeBool(1, needUpgrade_);
            }
            if (firmwareType_ != FirmwareType.FIMRWARE_NONE.getNumber()) {
                output.writeEnum(2, firmwareType_);
            }
            if (!firmwareUrl_.isEmpty()) {
                output.writeBytes(3, firmwareUrl_);
            }
            if (!firmwareVersion_.isEmpty()) {
                output.writeBytes(4, firmwareVersion_);
            }
            if (!firmwareHashMd5_.isEmpty()) {
                output.writeBytes(5, firmwareHashMd5_);
            }
        }

        public static FirmwareUpgradeRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FirmwareUpgradeRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FirmwareUpgradeRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FirmwareUpgradeRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FirmwareUpgradeRequest parseFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static FirmwareUpgradeRequest parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FirmwareUpgradeRequest parseFrom(CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FirmwareUpgradeRequest parseFrom(CodedInputStream input,
                                                       com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FirmwareUpgradeRequest parseDelimitedFrom(InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FirmwareUpgradeRequest parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Gives a builder with the flag false, type 0 and empty bytes.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FirmwareUpgradeRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        FirmwareUpgradeRequest, Builder>
                implements
                FirmwareUpgradeRequestOrBuilder {
            public Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean getNeedUpgrade() {
                return instance.getNeedUpgrade();
            }

            public Builder setNeedUpgrade(boolean value) {
                copyOnWrite();
                instance.needUpgrade_ = value;
                return this;
            }

            public Builder clearNeedUpgrade() {
                copyOnWrite();
                instance.needUpgrade_ = false;
                return this;
            }

            @java.lang.Override
            public int getFirmwareTypeValue() {
                return instance.getFirmwareTypeValue();
            }

            /**
             * Accepts any int; getFirmwareType reports UNRECOGNIZED for numbers FirmwareType does
             * not list.
             */
            public Builder setFirmwareTypeValue(int value) {
                copyOnWrite();
                instance.firmwareType_ = value;
                return this;
            }

            @java.lang.Override
            public FirmwareType getFirmwareType() {
                return instance.getFirmwareType();
            }

            /**
             * Stores value's number; FIMRWARE_NONE stores 0, which is then left out of the wire
             * form.
             */
            public Builder setFirmwareType(FirmwareType value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.firmwareType_ = value.getNumber();
                return this;
            }

            public Builder clearFirmwareType() {
                copyOnWrite();
                // 0 is FIMRWARE_NONE, so after this call the field is not written.
                instance.firmwareType_ = 0;
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getFirmwareUrl() {
                return instance.getFirmwareUrl();
            }

            /**
             * The null check follows copyOnWrite, so a null value throws after the copy and leaves
             * the field unchanged.
             */
            public Builder setFirmwareUrl(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.firmwareUrl_ = value;
                return this;
            }

            public Builder clearFirmwareUrl() {
                copyOnWrite();
                // Resets to ByteString.EMPTY, the value the default instance received in its
                // constructor.
                instance.firmwareUrl_ = FirmwareUpgradeRequest.getDefaultInstance().getFirmwareUrl();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getFirmwareVersion() {
                return instance.getFirmwareVersion();
            }

            public Builder setFirmwareVersion(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.firmwareVersion_ = value;
                return this;
            }

            public Builder clearFirmwareVersion() {
                copyOnWrite();
                instance.firmwareVersion_ = FirmwareUpgradeRequest.getDefaultInstance().getFirmwareVersion();
                return this;
            }

            @java.lang.Override
            public com.google.protobuf.ByteString getFirmwareHashMd5() {
                return instance.getFirmwareHashMd5();
            }

            public Builder setFirmwareHashMd5(com.google.protobuf.ByteString value) {
                copyOnWrite();
                Objects.requireNonNull(value);
                instance.firmwareHashMd5_ = value;
                return this;
            }

            public Builder clearFirmwareHashMd5() {
                copyOnWrite();
                instance.firmwareHashMd5_ = FirmwareUpgradeRequest.getDefaultInstance().getFirmwareHashMd5();
                return this;
            }

        }

        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final java.lang.Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new FirmwareUpgradeRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    FirmwareUpgradeRequest other = (FirmwareUpgradeRequest) arg1;
                    // A merge can only turn needUpgrade from false to true, because false counts
                    // as unset.
                    needUpgrade_ = visitor.visitBoolean(
                            needUpgrade_, needUpgrade_,
                            other.needUpgrade_, other.needUpgrade_);
                    // The enum merges as an int, so a non-zero type in other replaces this one,
                    // while 0 in other keeps it.
                    firmwareType_ = visitor.visitInt(firmwareType_ != 0, firmwareType_,
                            other.firmwareType_ != 0, other.firmwareType_);
                    firmwareUrl_ = visitor.visitByteString(
                            firmwareUrl_ != com.google.protobuf.ByteString.EMPTY,
                            firmwareUrl_,
                            other.firmwareUrl_ != com.google.protobuf.ByteString.EMPTY,
                            other.firmwareUrl_);
                    firmwareVersion_ = visitor.visitByteString(
                            firmwareVersion_ != com.google.protobuf.ByteString.EMPTY,
                            firmwareVersion_,
                            other.firmwareVersion_ != com.google.protobuf.ByteString.EMPTY,
                            other.firmwareVersion_);
                    firmwareHashMd5_ = visitor.visitByteString(
                            firmwareHashMd5_ != com.google.protobuf.ByteString.EMPTY,
                            firmwareHashMd5_,
                            other.firmwareHashMd5_ != com.google.protobuf.ByteString.EMPTY,
                            other.firmwareHashMd5_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0.
                                case 8: {
                                    needUpgrade_ = input.readBool();
                                    break;
                                }
                                // Tag 16 is field 2 with wire type 0; readEnum keeps unknown
                                // numbers.
                                case 16: {
                                    firmwareType_ = input.readEnum();
                                    break;
                                }
                                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2).
                                case 26: {
                                    firmwareUrl_ = input.readBytes();
                                    break;
                                }
                                // Tag 34 is field 4 with wire type 2.
                                case 34: {

                                    firmwareVersion_ = input.readBytes();
                                    break;
                                }
                                // Tag 42 is field 5 with wire type 2.
                                case 42: {

                                    firmwareHashMd5_ = input.readBytes();
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Attaches the partly filled request to the parse error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        // Locks on the FirmwareUpgradeRequest class so that only one parser is
                        // created.
                        synchronized (FirmwareUpgradeRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Frozen once in the static block; BridetiaMessage.getFirmwareUpgradeRequest returns it
         * when payload 9 is not set.
         */
        public static final FirmwareUpgradeRequest DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FirmwareUpgradeRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static FirmwareUpgradeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static volatile com.google.protobuf.Parser<FirmwareUpgradeRequest> PARSER;

        public static com.google.protobuf.Parser<FirmwareUpgradeRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Values of the firmware type field. forNumber does not return UNRECOGNIZED(-1); the message
     * getter substitutes it when forNumber returns null.
     */
    public enum FirmwareType implements com.google.protobuf.Internal.EnumLite {

        FIMRWARE_NONE(0),

        FIRMWARE_WIFI_APP(1),

        FIRMWARE_WIFI_SYSTEM(2),

        FIRMWARE_BLE_APP(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * Int forms of the constants, usable in switch statements over getFirmwareTypeValue.
         */
        public static final int FIMRWARE_NONE_VALUE = 0;

        public static final int FIRMWARE_WIFI_APP_VALUE = 1;

        public static final int FIRMWARE_WIFI_SYSTEM_VALUE = 2;

        public static final int FIRMWARE_BLE_APP_VALUE = 3;


        /**
         * Returns -1 for UNRECOGNIZED, which is not a number forNumber maps back to a constant.
         */
        public final int getNumber() {
            return value;
        }

        @java.lang.Deprecated
        public static FirmwareType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to 3 to constants and returns null for anything else, including -1.
         */
        public static FirmwareType forNumber(int value) {
            switch (value) {
                case 0:
                    return FIMRWARE_NONE;
                case 1:
                    return FIRMWARE_WIFI_APP;
                case 2:
                    return FIRMWARE_WIFI_SYSTEM;
                case 3:
                    return FIRMWARE_BLE_APP;
                default:
                    return null;
            }
        }

        /**
         * Gives the shared map whose findValueByNumber delegates to forNumber.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<FirmwareType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Returns null for unknown numbers, exactly like forNumber.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                FirmwareType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<FirmwareType>() {
                    public FirmwareType findValueByNumber(int number) {
                        return FirmwareType.forNumber(number);
                    }
                };


        public final int value;

        private FirmwareType(int value) {
            this.value = value;
        }
    }

    /**
     * Values of SingleLog's open door type field; UNRECOGNIZED(-1) comes only from the message
     * getter.
     */
    public enum OpenDoorType implements com.google.protobuf.Internal.EnumLite {

        OPEN_TYPE_NONE(0),

        OPEN_TYPE_BUTTON_PRESSED(1),

        OPEN_TYPE_BLE_CHANNEL(2),

        OPEN_TYPE_QR_CHANNEL(3),

        OPEN_TYPE_SERVER_CHANNEL(4),
        UNRECOGNIZED(-1),
        ;

        public static final int OPEN_TYPE_NONE_VALUE = 0;

        public static final int OPEN_TYPE_BUTTON_PRESSED_VALUE = 1;

        public static final int OPEN_TYPE_BLE_CHANNEL_VALUE = 2;

        public static final int OPEN_TYPE_QR_CHANNEL_VALUE = 3;

        public static final int OPEN_TYPE_SERVER_CHANNEL_VALUE = 4;


        /**
         * UNRECOGNIZED reports -1, which forNumber maps to null rather than back to UNRECOGNIZED.
         */
        public final int getNumber() {
            return value;
        }

        @java.lang.Deprecated
        public static OpenDoorType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 0 to 4 to constants and returns null for any other number.
         */
        public static OpenDoorType forNumber(int value) {
            switch (value) {
                case 0:
                    return OPEN_TYPE_NONE;
                case 1:
                    return OPEN_TYPE_BUTTON_PRESSED;
                case 2:
                    return OPEN_TYPE_BLE_CHANNEL;
                case 3:
                    return OPEN_TYPE_QR_CHANNEL;
                case 4:
                    return OPEN_TYPE_SERVER_CHANNEL;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<OpenDoorType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * findValueByNumber delegates to forNumber, so unknown numbers give null here too.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                OpenDoorType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<OpenDoorType>() {
                    public OpenDoorType findValueByNumber(int number) {
                        return OpenDoorType.forNumber(number);
                    }
                };


        public final int value;

        private OpenDoorType(int value) {
            this.value = value;
        }
    }

    /**
     * Error codes shared by BridetiaMessage field 2 and SingleLog field 6. The values jump from 8 to
     * 512, so codes in between are unknown and read as UNRECOGNIZED.
     */
    public enum BridetiaErrorCode implements com.google.protobuf.Internal.EnumLite {

        AC_NONE(0),

        AC_OK(1),

        AC_ERROR_COMMON(2),

        AC_ERROR_CMDID_INVALID(3),

        AC_ERROR_PB_DECODE_FAIL(4),

        AC_ERROR_DATA_FIELD_INVALID(5),

        AC_ERROR_EXPIRED_TIME_INVALID(6),

        AC_ERROR_CRYPTOLOGY_FAIL(7),

        AC_ERROR_ACTIVATION_STATE_INVALID(8),

        AC_ERROR_OPENDOOR_KEY_INVALID(512),

        AC_ERROR_OPENDOOR_SIGNALTYPE_INVALID(513),

        AC_ERROR_OPENDOOR_IMAGETIME_INVALID(514),

        /**
         * The largest number listed; as a varint it takes 3 bytes on the wire.
         */
        AC_ERROR_MAX_CODE(65535),
        UNRECOGNIZED(-1),
        ;

        public static final int AC_NONE_VALUE = 0;

        public static final int AC_OK_VALUE = 1;

        public static final int AC_ERROR_COMMON_VALUE = 2;

        public static final int AC_ERROR_CMDID_INVALID_VALUE = 3;

        public static final int AC_ERROR_PB_DECODE_FAIL_VALUE = 4;

        public static final int AC_ERROR_DATA_FIELD_INVALID_VALUE = 5;

        public static final int AC_ERROR_EXPIRED_TIME_INVALID_VALUE = 6;

        public static final int AC_ERROR_CRYPTOLOGY_FAIL_VALUE = 7;

        public static final int AC_ERROR_ACTIVATION_STATE_INVALID_VALUE = 8;

        public static final int AC_ERROR_OPENDOOR_KEY_INVALID_VALUE = 512;

        public static final int AC_ERROR_OPENDOOR_SIGNALTYPE_INVALID_VALUE = 513;

        public static final int AC_ERROR_OPENDOOR_IMAGETIME_INVALID_VALUE = 514;

        public static final int AC_ERROR_MAX_CODE_VALUE = 65535;


        /**
         * Returns -1 for UNRECOGNIZED; storing that number and writing it produces a 10-byte
         * varint.
         */
        public final int getNumber() {
            return value;
        }

        @java.lang.Deprecated
        public static BridetiaErrorCode valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps the listed numbers to constants and returns null for any other number; for example,
         * forNumber(9) is null, and the message getters then return UNRECOGNIZED.
         */
        public static BridetiaErrorCode forNumber(int value) {
            switch (value) {
                case 0:
                    return AC_NONE;
                case 1:
                    return AC_OK;
                case 2:
                    return AC_ERROR_COMMON;
                case 3:
                    return AC_ERROR_CMDID_INVALID;
                case 4:
                    return AC_ERROR_PB_DECODE_FAIL;
                case 5:
                    return AC_ERROR_DATA_FIELD_INVALID;
                case 6:
                    return AC_ERROR_EXPIRED_TIME_INVALID;
                case 7:
                    return AC_ERROR_CRYPTOLOGY_FAIL;
                case 8:
                    return AC_ERROR_ACTIVATION_STATE_INVALID;
                case 512:
                    return AC_ERROR_OPENDOOR_KEY_INVALID;
                case 513:
                    return AC_ERROR_OPENDOOR_SIGNALTYPE_INVALID;
                case 514:
                    return AC_ERROR_OPENDOOR_IMAGETIME_INVALID;
                case 65535:
                    return AC_ERROR_MAX_CODE;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<BridetiaErrorCode>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * findValueByNumber delegates to forNumber, so its null for unknown numbers is the same.
         */
        public static final com.google.protobuf.Internal.EnumLiteMap<
                BridetiaErrorCode> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<BridetiaErrorCode>() {
                    public BridetiaErrorCode findValueByNumber(int number) {
                        return BridetiaErrorCode.forNumber(number);
                    }
                };


        /**
         * The wire number of the constant, fixed when the constant is created.
         */
        public final int value;

        private BridetiaErrorCode(int value) {
            this.value = value;
        }
    }

}
