/*
 * One class that implements many single-method interfaces. Each method switches on kind to pick
 * its behaviour. For Tink-style keys, each crypto method checks one kind value for XAES-GCM (7, 8,
 * 9, 10 or 11 depending on the method) and treats every other kind as XChaCha20-Poly1305.
 * Parameters and keys are turned into protobuf templates or ProtoKeyData and parsed back, and
 * primitives are built from keys. onMethodCall serves stream calls for kind 1 and media calls for
 * all other kinds. Both answer notImplemented for unknown method names. test and map ignore kind.
 */
package unnamed;

import android.view.View;

import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import javax.crypto.Cipher;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.KeyTemplate;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PluginDispatcher implements ViewPredicate, PrimitiveFactory, MappedValueMapper, ExtractorSource, KeyParseFunction,
        ParametersSerializeFunction, ParametersParseFunction, MethodCallHandler, KeySerializeFunction {
    public final int kind;

    public PluginDispatcher(int kind) {
        this.kind = kind;
    }

    public static void throwSecurityError(Object first, Object second, String prefix) throws GeneralSecurityException {
        // The message is the prefix followed by first and then second, each appended through
        // StringBuilder, so a null argument shows as "null".
        throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwEncodingError(String message) {
        throw new com.google.firebase.encoders.EncodingException(message);
    }

    public static void throwRuntimeError(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwMessageError(String message) throws MessageException {
        throw new MessageException(message);
    }

    @Override
    public final boolean test(View view) {
        // hasFocus is true when the view itself has focus or contains the focused view.
        return view.hasFocus();
    }

    @Override
    public final MappedValue map(MappedValue value) {
        // The same instance is returned unchanged.
        return value;
    }

    @Override
    public final KeyParameters parseParameters(ParametersBuilder parametersBuilder) throws GeneralSecurityException {
        // result is only assigned on the accepted path, after both the type URL and the version
        // check pass.
        AeadParameters result = null;
        switch (this.kind) {
            case 9: {
                KeyTemplate template = (KeyTemplate) parametersBuilder.template;
                // The type URL must match exactly; any other URL goes to throwIllegalArgumentWith,
                // with that URL and a message naming the parser.
                if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    XAesGcmParamsMessage params;
                    try {
                        // The empty registry means no protobuf extensions are recognised; a
                        // malformed value becomes a GeneralSecurityException that keeps the parse
                        // error as its cause.
                        params = XAesGcmParamsMessage.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
                    }
                    if (params.getVersion() == 0) {
                        // The variant comes from the template's output prefix type, and the salt
                        // size from the nested params message.
                        result = XAesGcmParams.create(XAesGcmVariants.fromPrefix(template.getOutputPrefixType()), params.getParams().getSaltSize());
                    } else {
                        SecurityErrors.fail("Only version 0 parameters are accepted");
                    }
                } else {
                    MethodChannelDispatcher.throwIllegalArgumentWith(template.getTypeUrl(), "Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ");
                }
                return result;
            }
            default: {
                KeyTemplate template = (KeyTemplate) parametersBuilder.template;
                if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    XChaChaParamsMessage params;
                    try {
                        params = XChaChaParamsMessage.parseFrom(template.getValue(), ExtensionRegistryLite.getEmptyRegistry());
                    } catch (InvalidProtocolBufferException e) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305Parameters failed: ", e);
                    }
                    if (params.getVersion() == 0) {
                        XChaChaVariant variant = XChaChaVariants.fromPrefix(template.getOutputPrefixType());
                        // Only the variant is carried over, since XChaChaParams is built from
                        // nothing else.
                        result = new XChaChaParams(variant);
                    } else {
                        SecurityErrors.fail("Only version 0 parameters are accepted");
                    }
                } else {
                    MethodChannelDispatcher.throwIllegalArgumentWith(template.getTypeUrl(), "Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ");
                }
                return result;
            }
        }
    }

    @Override
    public final ContainerExtractor[] createExtractors() {
        // A new one-element array holding a new StreamExtractor is created on every call.
        return new ContainerExtractor[]{new StreamExtractor()};
    }

    @Override
    public final ProtoKeyData serializeKey(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 10: {
                XAesGcmKeyData keyData = (XAesGcmKeyData) key;
                // The key's bytes are copied into a ByteString. The salt size is copied into a
                // nested params message, and the built key message is wrapped as symmetric
                // ProtoKeyData together with the variant's prefix type and the key's id
                // requirement.
                MessageBuilder keyBuilder = XAesGcmKeyMessage.newBuilder();
                byte[] keyBytes = ((ImmutableBytes) keyData.keyMaterial.value).toByteArray();
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                // For a protobuf-lite builder, copyOnWrite must come before each direct write to
                // builder.instance, so that a message the builder has already produced is not
                // changed.
                keyBuilder.copyOnWrite();
                XAesGcmKeyMessage.setKeyValue((XAesGcmKeyMessage) keyBuilder.instance, keyValue);
                MessageBuilder saltBuilder = SaltParamsMessage.newBuilder();
                XAesGcmParams params = keyData.params;
                int saltSize = params.saltSize;
                saltBuilder.copyOnWrite();
                SaltParamsMessage.setSaltSize((SaltParamsMessage) saltBuilder.instance, saltSize);
                SaltParamsMessage saltParams = (SaltParamsMessage) saltBuilder.build();
                keyBuilder.copyOnWrite();
                XAesGcmKeyMessage.setParams((XAesGcmKeyMessage) keyBuilder.instance, saltParams);
                return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", ((XAesGcmKeyMessage) keyBuilder.build()).toByteString(), KeyMaterialType.SYMMETRIC,
                        XAesGcmVariants.toPrefix(params.variant), keyData.idRequirement);
            }
            default: {
                XChaChaKeyData keyData = (XChaChaKeyData) key;
                MessageBuilder keyBuilder = XChaChaKeyMessage.newBuilder();
                byte[] keyBytes = ((ImmutableBytes) keyData.keyMaterial.value).toByteArray();
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                keyBuilder.copyOnWrite();
                XChaChaKeyMessage.setKeyValue((XChaChaKeyMessage) keyBuilder.instance, keyValue);
                // The XChaCha key message holds only the key value; the variant travels as the
                // output prefix type.
                return ProtoKeyData.create("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ((XChaChaKeyMessage) keyBuilder.build()).toByteString(),
                        KeyMaterialType.SYMMETRIC, XChaChaVariants.toPrefix(keyData.params.variant), keyData.idRequirement);
            }
        }
    }

    @Override
    public final ParametersBuilder serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 8: {
                // The salt size is wrapped in a params message that is serialised into the
                // template value. The template also carries the XAES-GCM type URL and the
                // variant's prefix type.
                XAesGcmParams params = (XAesGcmParams) parameters;
                KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XAesGcmKey");
                MessageBuilder paramsBuilder = XAesGcmParamsMessage.newBuilder();
                MessageBuilder saltBuilder = SaltParamsMessage.newBuilder();
                int saltSize = params.saltSize;
                saltBuilder.copyOnWrite();
                SaltParamsMessage.setSaltSize((SaltParamsMessage) saltBuilder.instance, saltSize);
                SaltParamsMessage saltParams = (SaltParamsMessage) saltBuilder.build();
                paramsBuilder.copyOnWrite();
                XAesGcmParamsMessage.setParams((XAesGcmParamsMessage) paramsBuilder.instance, saltParams);
                templateBuilder.setValue(((XAesGcmParamsMessage) paramsBuilder.build()).toByteString());
                templateBuilder.setOutputPrefixType(XAesGcmVariants.toPrefix(params.variant));
                return ParametersBuilder.create((KeyTemplate) templateBuilder.build());
            }
            default: {
                XChaChaParams params = (XChaChaParams) parameters;
                KeyTemplate.Builder templateBuilder = KeyTemplate.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
                // The value is the default params message, so the type URL and prefix type are the
                // only information the template carries.
                templateBuilder.setValue(XChaChaParamsMessage.getDefaultInstance().toByteString());
                templateBuilder.setOutputPrefixType(XChaChaVariants.toPrefix(params.variant));
                return ParametersBuilder.create((KeyTemplate) templateBuilder.build());
            }
        }
    }

    @Override
    public final CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 11: {
                ProtoKeyData serializedKey = (ProtoKeyData) serialization;
                AeadKeyBase result = null;
                // This check rejects keys of other types before any parsing.
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    try {
                        XAesGcmKeyMessage keyMessage = XAesGcmKeyMessage.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                        // This GeneralSecurityException is not caught by the
                        // InvalidProtocolBufferException handler below, so it reaches the caller
                        // with its own message.
                        if (keyMessage.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // A key must be exactly 32 bytes; for example, a 16-byte key value is
                        // rejected here.
                        if (keyMessage.getKeyValue().size() != 32) {
                            throw new GeneralSecurityException("Only 32 byte key size is accepted");
                        }
                        // The parameters are rebuilt from the serialization's prefix type and the
                        // stored salt size, and the id requirement is passed through unchanged.
                        result = XAesGcmKeyData.create(XAesGcmParams.create(XAesGcmVariants.fromPrefix(serializedKey.prefixType), keyMessage.getParams().getSaltSize()),
                                new TaggedHolder(24, ImmutableBytes.copyOf(keyMessage.getKeyValue().toByteArray())), serializedKey.idRequirement);
                    } catch (InvalidProtocolBufferException e) {
                        SecurityErrors.fail("Parsing XAesGcmKey failed");
                    }
                } else {
                    MediaPluginHandler.throwIllegalArgument("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
                }
                return result;
            }
            default: {
                ProtoKeyData serializedKey = (ProtoKeyData) serialization;
                AeadKeyBase result = null;
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        XChaChaKeyMessage keyMessage = XChaChaKeyMessage.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry());
                        if (keyMessage.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The variant comes from the serialization's prefix type, and the id
                        // requirement is passed through as with XAES-GCM.
                        result = XChaChaKeyData.create(XChaChaVariants.fromPrefix(serializedKey.prefixType),
                                new TaggedHolder(24, ImmutableBytes.copyOf(keyMessage.getKeyValue().toByteArray())), serializedKey.idRequirement);
                    } catch (InvalidProtocolBufferException e) {
                        SecurityErrors.fail("Parsing XChaCha20Poly1305Key failed");
                    }
                } else {
                    MediaPluginHandler.throwIllegalArgument("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return result;
            }
        }
    }

    @Override
    public final Object constructPrimitive(CryptoKey key) throws GeneralSecurityException {
        switch (this.kind) {
            case 7: {
                XAesGcmKeyData keyData = (XAesGcmKeyData) key;
                int saltSize = keyData.params.saltSize;
                XAesGcmCipher cipher = null;
                // The salt size must be between 8 and 12 inclusive: 12 is accepted, while 7 or 16
                // goes to fail.
                if (saltSize >= 8 && saltSize <= 12) {
                    // The cipher gets the raw key bytes, the key's output prefix and the salt
                    // size.
                    cipher = new XAesGcmCipher(((ImmutableBytes) keyData.keyMaterial.value).toByteArray(), keyData.outputPrefix, keyData.params.saltSize);
                } else {
                    SecurityErrors.fail("invalid salt size");
                }
                return cipher;
            }
            default: {
                XChaChaKeyData keyData = (XChaChaKeyData) key;
                // reading the field initialises XChaChaCipher before the probe below
                CipherCache cipherCache = XChaChaCipher.cipherCache;
                try {
                    // This is a probe: if creating a cipher fails with GeneralSecurityException,
                    // the pure fallback is returned instead.
                    ChaChaCipherFactory.newCipher();
                } catch (GeneralSecurityException e) {
                    // no usable cipher: fall back to the pure implementation
                    return new FallbackXChaChaCipher(((ImmutableBytes) keyData.keyMaterial.value).toByteArray(), keyData.outputPrefix.toByteArray(), 3);
                }
                // A second cipher is created just to take its provider. An exception here is not
                // caught and goes to the caller.
                Cipher cipher = ChaChaCipherFactory.newCipher();
                return new XChaChaCipher(((ImmutableBytes) keyData.keyMaterial.value).toByteArray(), keyData.outputPrefix.toByteArray(), cipher.getProvider());
            }
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (this.kind) {
            case 1: {
                // loads StreamChannel before any call is dispatched
                ExecutorService executor = StreamChannel.executor;
                // open, read and readAll only differ in the StreamCallTask mode (0, 2 and 1). Each
                // is run on StreamChannel.executor and returns at once, leaving the reply to the
                // queued runnable.
                switch (call.method) {
                    case "open": {
                        StreamCallTask task = new StreamCallTask(call, 0);
                        MethodResultWrapper wrapper = (MethodResultWrapper) result;
                        StreamChannel.executor.execute(new MediaTaskRunnable(task, 26, wrapper));
                        return;
                    }
                    case "read": {
                        StreamCallTask task = new StreamCallTask(call, 2);
                        MethodResultWrapper wrapper = (MethodResultWrapper) result;
                        StreamChannel.executor.execute(new MediaTaskRunnable(task, 26, wrapper));
                        return;
                    }
                    case "close": {
                        ConcurrentHashMap streams = StreamChannel.streams;
                        Object id = call.argument("id");
                        // A missing id throws NullPointerException, which the channel answers as an
                        // error.
                        Objects.requireNonNull(id);
                        // Removing the stream from the map before stopping it means a second close
                        // for the same id finds nothing to stop.
                        SessionStopper stream = (SessionStopper) streams.remove(id);
                        // The stop runs on the executor, but success with null is sent at once,
                        // whether or not a stream was found.
                        if (stream != null) {
                            StreamChannel.executor.execute(new SafeRunnable(7, stream));
                        }
                        ((MethodResultWrapper) result).success(null);
                        return;
                    }
                    case "readAll": {
                        StreamCallTask task = new StreamCallTask(call, 1);
                        MethodResultWrapper wrapper = (MethodResultWrapper) result;
                        StreamChannel.executor.execute(new MediaTaskRunnable(task, 26, wrapper));
                        return;
                    }
                    default:
                        break;
                }
                ((MethodResultWrapper) result).notImplemented();
                return;
            }
            default:
                String method = call.method;
                // The switch on hashCode only picks a candidate; the equals check in each case
                // confirms the name, so any other string with the same hash still reaches
                // notImplemented.
                switch (method.hashCode()) {
                    case -1266514778:
                        if (method.equals("frames")) {
                            // path and count are required; a missing one throws
                            // NullPointerException out of this method. count may be any Number and
                            // is truncated by intValue, so 3.7 becomes 3.
                            Object path = call.argument("path");
                            Objects.requireNonNull(path);
                            String pathValue = (String) path;
                            Object count = call.argument("count");
                            Objects.requireNonNull(count);
                            SuccessListener task = new FrameTask(pathValue, ((Number) count).intValue(), 0);
                            MediaTaskRunner.executor.execute(new MediaTaskRunnable((MethodResultWrapper) result, task, call, 0));
                            return;
                        }
                        break;
                    case 3267882:
                        if (method.equals("join")) {
                            // inputs must be a List and output a String; the cast fails with
                            // ClassCastException otherwise.
                            Object inputs = call.argument("inputs");
                            Objects.requireNonNull(inputs);
                            List list = (List) inputs;
                            Object output = call.argument("output");
                            Objects.requireNonNull(output);
                            SuccessListener task = new MultiTask(list, 8, (String) output);
                            MediaTaskRunner.executor.execute(new MediaTaskRunnable((MethodResultWrapper) result, task, call, 0));
                            return;
                        }
                        break;
                    case 3568674:
                        if (method.equals("trim")) {
                            Object input = call.argument("input");
                            Objects.requireNonNull(input);
                            String inputPath = (String) input;
                            Object output = call.argument("output");
                            Objects.requireNonNull(output);
                            String outputPath = (String) output;
                            // startUs and endUs are taken as any Number and converted to long.
                            // muted is optional and is false when it is absent.
                            Object startUs = call.argument("startUs");
                            Objects.requireNonNull(startUs);
                            long startValue = ((Number) startUs).longValue();
                            Object endUs = call.argument("endUs");
                            Objects.requireNonNull(endUs);
                            long endValue = ((Number) endUs).longValue();
                            Boolean muted = (Boolean) call.argument("muted");
                            SuccessListener task = new TrimTask(inputPath, outputPath, startValue, endValue, muted != null ? muted.booleanValue() : false);
                            MediaTaskRunner.executor.execute(new MediaTaskRunnable((MethodResultWrapper) result, task, call, 0));
                            return;
                        }
                        break;
                }
                ((MethodResultWrapper) result).notImplemented();
                return;
        }
    }
}
