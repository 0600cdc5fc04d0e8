/*
 * One class implements many unrelated interfaces, and the int role fixed at construction decides
 * behaviour only in apply and createInstance. apply returns byte arrays unchanged for role 8 and
 * otherwise turns a captured YUV or JPEG image into a rotated Bitmap. createInstance builds a
 * Cipher for role 19 and a Signature for any other role. The remaining methods ignore role: they
 * pick retry delays for failed loads, delete spans around a collapsed cursor, copy a decoded
 * ByteBuffer into a byte array, wrap named components, register 141 payload encoders and build an
 * executor component. Shared instances come from static constants with fixed roles, plus a lazily
 * created role-0 instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.camera.core.ImageProcessingUtil;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.coroutines.CoroutineContext;

public final class MultiRoleCodec implements CoroutineContext.Key, ComponentProcessor, ResultMarker, VersionedItem, ResettableItem, DataPredicate, ModelLoaderProvider, FeatureFlag, InstanceFactory, Marker, ImageTransformer, CryptoFactory, UriStreamParser, Configurator {

    /**
     * Fixed once per instance. Only apply (8 versus anything else) and createInstance (19 versus
     * anything else) read it.
     */
    public final int role;
    /**
     * Within this class it is set only by getInstance, which fills it with a role-0 object the
     * first time it runs.
     */
    public static MultiRoleCodec instance;
    /**
     * Roles 1 to 7 all reach the image path of apply and the Signature path of createInstance.
     * TYPE_8 makes apply return byte arrays unchanged. The six TYPE_5 objects share role 5 and
     * differ only by identity.
     */
    public static final MultiRoleCodec TYPE_1 = new MultiRoleCodec(1);
    public static final MultiRoleCodec TYPE_2 = new MultiRoleCodec(2);
    public static final MultiRoleCodec TYPE_3 = new MultiRoleCodec(3);
    public static final MultiRoleCodec TYPE_4 = new MultiRoleCodec(4);
    public static final MultiRoleCodec TYPE_5A = new MultiRoleCodec(5);
    public static final MultiRoleCodec TYPE_5B = new MultiRoleCodec(5);
    public static final MultiRoleCodec TYPE_5C = new MultiRoleCodec(5);
    public static final MultiRoleCodec TYPE_5D = new MultiRoleCodec(5);
    public static final MultiRoleCodec TYPE_5E = new MultiRoleCodec(5);
    public static final MultiRoleCodec TYPE_5F = new MultiRoleCodec(5);
    public static final MultiRoleCodec TYPE_6 = new MultiRoleCodec(6);
    public static final MultiRoleCodec TYPE_7 = new MultiRoleCodec(7);
    public static final MultiRoleCodec TYPE_8 = new MultiRoleCodec(8);

    /**
     * Role 27 falls into the default branches, which means image conversion in apply and Signature
     * in createInstance.
     */
    public MultiRoleCodec() {
        role = 27;
        // Reading these statics makes sure their classes are initialized.
        ValueHolder holder = ValueHolders.DEFAULT;
        SharedRegistry registry = SharedRegistry.INSTANCE;
    }
    
	public MultiRoleCodec(int role) {
		this.role = role;
	}
	
	/**
	 * Nothing is reset, whatever the role.
	 */
	@Override
    public void onReset() {
    }
	
	/**
	 * Being synchronized, concurrent first calls still create only one role-0 object. It returns
	 * nothing, so callers read instance afterwards.
	 */
	public static synchronized void getInstance() {
        if (instance == null) {
            instance = new MultiRoleCodec(0);
        }
    }
	
	/**
	 * Any Throwable raised inside, checked or not, leaves through rethrowUnchecked unchanged.
	 * Callers therefore see the original exception type even though apply declares none.
	 */
	@Override
	public Object apply(Object input) {
		try {
			switch (role) {
				case 8:
					// Role 8 returns the input as it is. A non-byte[] input fails the cast with
					// ClassCastException, which the outer catch passes on.
					return (byte[]) input;
				default: {
					ImagePacket packet = (ImagePacket) input;
					int format = packet.format;
					Object data = packet.data;
					int rotationDegrees = packet.rotationDegrees;
					ImageReaderWrapper reader = null;
					Bitmap bitmap;
					try {
						if (format == ImageFormat.YUV_420_888) {
							CapturedImage image = (CapturedImage) data;
							// A 90 or 270 degree rotation swaps the output size. For example, a
							// 640x480 image at 90 degrees gets a 480x640 reader, while 0 or 180
							// keeps 640x480.
							boolean swapped = rotationDegrees % 180 != 0;
							int width = swapped ? image.getHeight() : image.getWidth();
							int height = swapped ? image.getWidth() : image.getHeight();
							// The reader produces RGBA_8888 output at the rotated size. The
							// finally block closes it whether conversion returns or throws.
							reader = new ImageReaderWrapper(ImageReaders.createReader(width, height, PixelFormat.RGBA_8888, 2));
							// The scratch buffer is sized from the unrotated dimensions at 4 bytes
							// per pixel, so 640x480 gives 1,228,800 bytes. The product is the same
							// either way round.
							CapturedImage converted = ImageProcessingUtil.convertYUVToRGB(image, reader,
									ByteBuffer.allocateDirect(image.getWidth() * image.getHeight() * 4), rotationDegrees, false);
							// The source image is closed as soon as conversion returns, before the
							// null check, so it is released whether or not a converted image came
							// back.
							image.close();
							if (converted == null) {
								throw new ImageCaptureFailure("Can't covert YUV to RGB", 0, null);
							}
							// The converted image is closed once toBitmap has returned.
							bitmap = BitmapCodec.toBitmap(converted);
							converted.close();
						} else {
							// Only JPEG and JPEG_R reach decoding. Any other non-YUV format is
							// rejected with IllegalArgumentException, which the
							// UnsupportedOperationException catch below does not intercept.
							if (format != ImageFormat.JPEG && format != ImageFormat.JPEG_R) {
								throw new IllegalArgumentException("Invalid postview image format : " + format);
							}
							CapturedImage image = (CapturedImage) data;
							Bitmap source = BitmapCodec.toBitmap(image);
							image.close();
							Matrix matrix = new Matrix();
							// Here rotation is applied with a Matrix after decoding, whereas the
							// YUV branch rotates during conversion. createBitmap with filtering on
							// builds the rotated copy from the whole source.
							matrix.postRotate(rotationDegrees);
							bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
									matrix, true);
						}
					} catch (UnsupportedOperationException e) {
						// Only UnsupportedOperationException is wrapped, and the message names YUV
						// or JPEG according to the packet format. Other failures pass on as
						// thrown.
						String kind = format == ImageFormat.YUV_420_888 ? "YUV" : "JPEG";
						throw new ImageCaptureFailure("Can't convert " + kind + " to bitmap", 0, e);
					} finally {
						// reader is null on the JPEG path, so only the YUV path has a reader to
						// close.
						if (reader != null) {
							reader.close();
						}
					}
					return bitmap;
				}
			}
		} catch (Throwable error) {
			throw rethrowUnchecked(error);
		}
	}
	
	/**
	 * Reports every request as not handled.
	 */
	@Override
	public boolean canHandle(DataRequest request) {
		return false;
	}

	/**
	 * Only the first line of the stream is read and given to MathUtils.parse. An empty stream
	 * makes readLine return null, which is passed on as it is.
	 */
	@Override
	public Object loadData(Uri model, InputStream contentStream) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(contentStream));
		return MathUtils.parse(reader.readLine());
	}

	/**
	 * Answers every call with success(null) without reading the call. result must be a
	 * MethodResultWrapper or the cast fails.
	 */
	public void onMethodCall(MethodCall call, MethodResult result) {
		((MethodResultWrapper) result).success(null);
	}


	/**
	 * Enabled unconditionally.
	 */
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public Object createInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {

		Object object;

		switch (role) {
			case 19:
				// With a null provider the standard JCA provider lookup is used; otherwise the
				// given provider is asked for the algorithm. Role 19 is the only role that yields
				// a Cipher.
				object = provider == null ? Cipher.getInstance(algorithm): Cipher.getInstance(algorithm, provider);
				break;
			default:
				object = provider == null ? Signature.getInstance(algorithm): Signature.getInstance(algorithm, provider);
		}

		return object;
	}

	/**
	 * The model is ignored, and each call returns a new ModelLoaderImpl(1).
	 */
	@Override
	public ModelLoader createLoader(Model model) {
		return new ModelLoaderImpl(1);
	}

	/**
	 * Returns a decision only when the failure is an HttpResponseException with code 403, 404,
	 * 410, 416, 500 or 503. Type 1 is tried first with 300000, then type 2 with 60000. null means
	 * no decision is made here, including for other codes or when neither type can retry. The
	 * stored exception must be an IOException or the cast throws.
	 */
	public static RetryDecision shouldRetryLoad(RetryState retryState, LoadFailure loadErrorInfo) {
        IOException loadErrorThrowable = (IOException) loadErrorInfo.exception;
        if (loadErrorThrowable instanceof HttpResponseException) {
            int responseCode = ((HttpResponseException) loadErrorThrowable).responseCode;
            if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                if (retryState.canRetry(1)) {
                    return new RetryDecision(1, 300000L);
                }

                if (retryState.canRetry(2)) {
                    return new RetryDecision(2, 60000L);
                }
            }
        }

        return null;
    }

	/**
	 * Type 7 allows 6, and every other type, negative ones included, gets 3.
	 */
	public int resolveRetryLimit(int type) {
		if (type == 7) {
			return 6;
		}

		return 3;
	}

	/**
	 * Walks the whole cause chain. If any link is one of the listed exception types, or an
	 * ErrorCodeException with code 2008, the result is -9223372036854775807 (Long.MIN_VALUE plus
	 * one) instead of a delay. Otherwise the delay grows by 1000 per earlier error and is capped
	 * at 5000.
	 */
	public static long getRetryDelayMs(LoadFailure loadErrorInfo) {
        IOException loadErrorThrowable = (IOException) loadErrorInfo.exception;
        Throwable throwable = loadErrorThrowable;
        boolean nonRecoverable = false;

        while (throwable != null) {
            if (throwable instanceof NonRetryableException || throwable instanceof FileNotFoundException || throwable instanceof InvalidPlaylistException || throwable instanceof UnsupportedSchemeException || ((throwable instanceof ErrorCodeException && ((ErrorCodeException) throwable).errorCode == 2008))) {
                nonRecoverable = true;
                break;
            }

            // A chain that ends in null stops the walk with nonRecoverable still false.
            throwable = throwable.getCause();
        }

        // errorCount 1 gives 0, errorCount 3 gives 2000, and errorCount 7 gives min(6000, 5000) =
        // 5000.
        return nonRecoverable ? -9223372036854775807L : Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
    }

	/**
	 * Deletes text only when getSpans finds a SelectionSpan in the chosen range around a cursor.
	 * It returns true exactly when such spans were found and deleted. It returns false for a null
	 * editable, negative counts, no selection, a non-empty selection or no spans. The collapsed
	 * flag chooses how the counts are read: true counts code points and gives up rather than split
	 * a surrogate pair, while false counts chars and clamps to the text.
	 */
	public static boolean deleteSpansAroundSelection(InputConnection batcher, Editable editable, int beforeCodePoints, int afterCodePoints, boolean collapsed) {

		int start;
		int end;

		if (editable == null || beforeCodePoints < 0 || afterCodePoints < 0) {
			return false;
		}

		start = Selection.getSelectionStart(editable);
		end = Selection.getSelectionEnd(editable);

		if (start == -1 || end == -1) {
			return false;
		}

		// Only handle a collapsed selection.
		if (start != end) {
			return false;
		}

		// Take text of a, then a surrogate pair, then b, with the cursor at 3 and beforeCodePoints
		// 1. Index 2 is a low surrogate, so waitingHighSurrogate is set. Index 1 is its high half,
		// so the count drops to 0 and newStart becomes 1, covering the whole pair. With collapsed
		// false the same input gives start 3 - 1 = 2, between the two halves.
		if (collapsed) {
			// Walk back by code points; an unpaired surrogate gives -1.
			int newStart = -1;
			int remainingBefore = Math.max(beforeCodePoints, 0);
			int startLength = editable.length();
			if (start >= 0 && startLength >= start && remainingBefore >= 0) {
				int index = start;
				boolean waitingHighSurrogate = false;
				while (true) {
					if (remainingBefore == 0) {
						newStart = index;
						break;
					}
					index--;
					// Running off the start with count left ends at 0, unless a low surrogate was
					// still waiting for its high half, in which case newStart stays -1.
					if (index < 0) {
						if (!waitingHighSurrogate) {
							newStart = 0;
						}
						break;
					}
					char c = editable.charAt(index);
					// A low surrogate must be preceded by a high one. Anything else, or a high
					// surrogate met on its own, stops the walk with newStart still -1.
					if (waitingHighSurrogate) {
						if (!Character.isHighSurrogate(c)) {
							break;
						}
						remainingBefore--;
						waitingHighSurrogate = false;
					} else if (!Character.isSurrogate(c)) {
						remainingBefore--;
					} else if (Character.isHighSurrogate(c)) {
						break;
					} else {
						waitingHighSurrogate = true;
					}
				}
			}

			// Walk forward by code points; an unpaired surrogate gives -1.
			int newEnd = -1;
			int remainingAfter = Math.max(afterCodePoints, 0);
			int endLength = editable.length();
			if (end >= 0 && endLength >= end && remainingAfter >= 0) {
				int index = end;
				boolean waitingLowSurrogate = false;
				while (true) {
					// This mirrors the backward walk: a high surrogate counts only once a low one
					// follows. Reaching the end with count left ends at the text length, so text
					// "ab" with end 0 and afterCodePoints 5 gives newEnd 2.
					if (remainingAfter == 0) {
						newEnd = index;
						break;
					}
					if (index >= endLength) {
						if (!waitingLowSurrogate) {
							newEnd = endLength;
						}
						break;
					}
					char c = editable.charAt(index);
					if (waitingLowSurrogate) {
						if (!Character.isLowSurrogate(c)) {
							break;
						}
						remainingAfter--;
						index++;
						waitingLowSurrogate = false;
					} else if (!Character.isSurrogate(c)) {
						remainingAfter--;
						index++;
					} else if (Character.isLowSurrogate(c)) {
						break;
					} else {
						index++;
						waitingLowSurrogate = true;
					}
				}
			}

			// If either walk fails, the whole call returns false without touching the text.
			if (newStart != -1 && newEnd != -1) {
				start = newStart;
				end = newEnd;
			} else {
				return false;
			}
		} else {
			// Here the counts are char offsets clamped to [0, length], so they can cut through a
			// surrogate pair.
			start = Math.max(start - beforeCodePoints, 0);
			end = Math.min(end + afterCodePoints, editable.length());
		}

		// getSpans returns spans that overlap the range. Each one found widens the range to cover
		// it fully, so deletion can go past the counted range: a span over 2..8 found in range
		// 5..6 deletes 2..8.
		SelectionSpan[] spans = editable.getSpans(start, end, SelectionSpan.class);

		if (spans != null && spans.length > 0) {
			for (SelectionSpan span : spans) {
				int spanStart = editable.getSpanStart(span);
				int spanEnd = editable.getSpanEnd(span);

				start = Math.min(spanStart, start);
				end = Math.max(spanEnd, end);
			}

			// Clamping keeps the widened range inside the current text before delete is called.
			start = Math.max(start, 0);
			end = Math.min(end, editable.length());

			// Wrapping the delete in beginBatchEdit and endBatchEdit on the InputConnection groups
			// it as one edit.
			batcher.beginBatchEdit();

			editable.delete(start, end);

			batcher.endBatchEdit();

			return true;
		}

		// With no matching span nothing is deleted, even when the range is non-empty.
		return false;
	}

	@Override
    public DecodedResource transform(DecodedResource resource, TransformParams options) {
		// The payload's buffer is taken as a read-only view, so the position changes below do not
		// move the source buffer's own position.
		ByteBuffer buffer = ((ByteBufferHolder) resource.get()).payload.loader.holder.buffer.asReadOnlyBuffer();
		byte[] bytes;
		
		AtomicReference reference = ReferenceHolder.reference;
		ArrayView view;
		// A writable, array-backed buffer whose limit spans its entire backing array from offset 0
		// would have that array returned without a copy. Every other case copies the bytes from
		// index 0 to the limit into a new array.
		if (!buffer.isReadOnly() && buffer.hasArray()) {
			byte[] array = buffer.array();
			int offset = buffer.arrayOffset();
			int length = buffer.limit();
			view = new ArrayView(array, offset, length);
		} else {
			view = null;
		}

		if (view != null && view.offset == 0 && view.length == view.array.length) {
			bytes = buffer.array();
		} else {
			// Position is reset to 0 so the copy starts at the beginning wherever the original
			// position stood. A limit of 0 yields an empty array. The Buffer cast calls the
			// Buffer.position method rather than the covariant ByteBuffer override found in newer
			// JDKs.
			ByteBuffer readBuffer = buffer.asReadOnlyBuffer();
			bytes = new byte[readBuffer.limit()];
			((Buffer) readBuffer).position(0);
			readBuffer.get(bytes);
		}
	
		return new ByteArrayResource(bytes);

	}
	
	/**
	 * Returns a new list in the same order. Each ComponentDef with a non-null name is rebuilt with
	 * the same fields, except that a CallbackDispatcher built from its name and the original
	 * definition takes the sixth constructor position. Unnamed definitions are added unchanged.
	 */
	@Override
	public List processComponents(ComponentRegistrar component) {
		ArrayList result = new ArrayList<>();
		for (ComponentDef componentDef : (List<ComponentDef>) component.getComponents()) {
			String name = componentDef.name;
			if (name != null) {
				CallbackDispatcher dispatcher = new CallbackDispatcher(name, componentDef, 3);
				componentDef = new ComponentDef(name, componentDef.interfaces, componentDef.type, componentDef.dependencies, componentDef.instantiation, dispatcher, componentDef.extra);
			}
			result.add(componentDef);
		}

		return result;
	}
	
	/**
	 * Binds 141 payload classes, PayloadType001 through PayloadType141, to encoders in one pass.
	 * Most pair with the PayloadEncoder of the same number. The exceptions are 009, 068, 073, 076,
	 * 101 and 108, which use ProtoEncoderConfig, ExtendedEncoderRegistrar, BasicEncoderRegistrar,
	 * StandardEncoderRegistrar, EventEncoder and EncoderConfigurator.
	 */
	@Override
    public void configure(EncoderConfig registry) {
        registry.registerEncoder(PayloadType001.class, PayloadEncoder001.INSTANCE);
        registry.registerEncoder(PayloadType002.class, PayloadEncoder002.INSTANCE);
        registry.registerEncoder(PayloadType003.class, PayloadEncoder003.INSTANCE);
        registry.registerEncoder(PayloadType004.class, PayloadEncoder004.INSTANCE);
        registry.registerEncoder(PayloadType005.class, PayloadEncoder005.INSTANCE);
        registry.registerEncoder(PayloadType006.class, PayloadEncoder006.INSTANCE);
        registry.registerEncoder(PayloadType007.class, PayloadEncoder007.INSTANCE);
        registry.registerEncoder(PayloadType008.class, PayloadEncoder008.INSTANCE);
        registry.registerEncoder(PayloadType009.class, ProtoEncoderConfig.INSTANCE);
        registry.registerEncoder(PayloadType010.class, PayloadEncoder010.INSTANCE);
        registry.registerEncoder(PayloadType011.class, PayloadEncoder011.INSTANCE);
        registry.registerEncoder(PayloadType012.class, PayloadEncoder012.INSTANCE);
        registry.registerEncoder(PayloadType013.class, PayloadEncoder013.INSTANCE);
        registry.registerEncoder(PayloadType014.class, PayloadEncoder014.INSTANCE);
        registry.registerEncoder(PayloadType015.class, PayloadEncoder015.INSTANCE);
        registry.registerEncoder(PayloadType016.class, PayloadEncoder016.INSTANCE);
        registry.registerEncoder(PayloadType017.class, PayloadEncoder017.INSTANCE);
        registry.registerEncoder(PayloadType018.class, PayloadEncoder018.INSTANCE);
        registry.registerEncoder(PayloadType019.class, PayloadEncoder019.INSTANCE);
        registry.registerEncoder(PayloadType020.class, PayloadEncoder020.INSTANCE);
        registry.registerEncoder(PayloadType021.class, PayloadEncoder021.INSTANCE);
        registry.registerEncoder(PayloadType022.class, PayloadEncoder022.INSTANCE);
        registry.registerEncoder(PayloadType023.class, PayloadEncoder023.INSTANCE);
        registry.registerEncoder(PayloadType024.class, PayloadEncoder024.INSTANCE);
        registry.registerEncoder(PayloadType025.class, PayloadEncoder025.INSTANCE);
        registry.registerEncoder(PayloadType026.class, PayloadEncoder026.INSTANCE);
        registry.registerEncoder(PayloadType027.class, PayloadEncoder027.INSTANCE);
        registry.registerEncoder(PayloadType028.class, PayloadEncoder028.INSTANCE);
        registry.registerEncoder(PayloadType029.class, PayloadEncoder029.INSTANCE);
        registry.registerEncoder(PayloadType030.class, PayloadEncoder030.INSTANCE);
        registry.registerEncoder(PayloadType031.class, PayloadEncoder031.INSTANCE);
        registry.registerEncoder(PayloadType032.class, PayloadEncoder032.INSTANCE);
        registry.registerEncoder(PayloadType033.class, PayloadEncoder033.INSTANCE);
        registry.registerEncoder(PayloadType034.class, PayloadEncoder034.INSTANCE);
        registry.registerEncoder(PayloadType035.class, PayloadEncoder035.INSTANCE);
        registry.registerEncoder(PayloadType036.class, PayloadEncoder036.INSTANCE);
        registry.registerEncoder(PayloadType037.class, PayloadEncoder037.INSTANCE);
        registry.registerEncoder(PayloadType038.class, PayloadEncoder038.INSTANCE);
        registry.registerEncoder(PayloadType039.class, PayloadEncoder039.INSTANCE);
        registry.registerEncoder(PayloadType040.class, PayloadEncoder040.INSTANCE);
        registry.registerEncoder(PayloadType041.class, PayloadEncoder041.INSTANCE);
        registry.registerEncoder(PayloadType042.class, PayloadEncoder042.INSTANCE);
        registry.registerEncoder(PayloadType043.class, PayloadEncoder043.INSTANCE);
        registry.registerEncoder(PayloadType044.class, PayloadEncoder044.INSTANCE);
        registry.registerEncoder(PayloadType045.class, PayloadEncoder045.INSTANCE);
        registry.registerEncoder(PayloadType046.class, PayloadEncoder046.INSTANCE);
        registry.registerEncoder(PayloadType047.class, PayloadEncoder047.INSTANCE);
        registry.registerEncoder(PayloadType048.class, PayloadEncoder048.INSTANCE);
        registry.registerEncoder(PayloadType049.class, PayloadEncoder049.INSTANCE);
        registry.registerEncoder(PayloadType050.class, PayloadEncoder050.INSTANCE);
        registry.registerEncoder(PayloadType051.class, PayloadEncoder051.INSTANCE);
        registry.registerEncoder(PayloadType052.class, PayloadEncoder052.INSTANCE);
        registry.registerEncoder(PayloadType053.class, PayloadEncoder053.INSTANCE);
        registry.registerEncoder(PayloadType054.class, PayloadEncoder054.INSTANCE);
        registry.registerEncoder(PayloadType055.class, PayloadEncoder055.INSTANCE);
        registry.registerEncoder(PayloadType056.class, PayloadEncoder056.INSTANCE);
        registry.registerEncoder(PayloadType057.class, PayloadEncoder057.INSTANCE);
        registry.registerEncoder(PayloadType058.class, PayloadEncoder058.INSTANCE);
        registry.registerEncoder(PayloadType059.class, PayloadEncoder059.INSTANCE);
        registry.registerEncoder(PayloadType060.class, PayloadEncoder060.INSTANCE);
        registry.registerEncoder(PayloadType061.class, PayloadEncoder061.INSTANCE);
        registry.registerEncoder(PayloadType062.class, PayloadEncoder062.INSTANCE);
        registry.registerEncoder(PayloadType063.class, PayloadEncoder063.INSTANCE);
        registry.registerEncoder(PayloadType064.class, PayloadEncoder064.INSTANCE);
        registry.registerEncoder(PayloadType065.class, PayloadEncoder065.INSTANCE);
        registry.registerEncoder(PayloadType066.class, PayloadEncoder066.INSTANCE);
        registry.registerEncoder(PayloadType067.class, PayloadEncoder067.INSTANCE);
        registry.registerEncoder(PayloadType068.class, ExtendedEncoderRegistrar.INSTANCE);
        registry.registerEncoder(PayloadType069.class, PayloadEncoder069.INSTANCE);
        registry.registerEncoder(PayloadType070.class, PayloadEncoder070.INSTANCE);
        registry.registerEncoder(PayloadType071.class, PayloadEncoder071.INSTANCE);
        registry.registerEncoder(PayloadType072.class, PayloadEncoder072.INSTANCE);
        registry.registerEncoder(PayloadType073.class, BasicEncoderRegistrar.INSTANCE);
        registry.registerEncoder(PayloadType074.class, PayloadEncoder074.INSTANCE);
        registry.registerEncoder(PayloadType075.class, PayloadEncoder075.INSTANCE);
        registry.registerEncoder(PayloadType076.class, StandardEncoderRegistrar.INSTANCE);
        registry.registerEncoder(PayloadType077.class, PayloadEncoder077.INSTANCE);
        registry.registerEncoder(PayloadType078.class, PayloadEncoder078.INSTANCE);
        registry.registerEncoder(PayloadType079.class, PayloadEncoder079.INSTANCE);
        registry.registerEncoder(PayloadType080.class, PayloadEncoder080.INSTANCE);
        registry.registerEncoder(PayloadType081.class, PayloadEncoder081.INSTANCE);
        registry.registerEncoder(PayloadType082.class, PayloadEncoder082.INSTANCE);
        registry.registerEncoder(PayloadType083.class, PayloadEncoder083.INSTANCE);
        registry.registerEncoder(PayloadType084.class, PayloadEncoder084.INSTANCE);
        registry.registerEncoder(PayloadType085.class, PayloadEncoder085.INSTANCE);
        registry.registerEncoder(PayloadType086.class, PayloadEncoder086.INSTANCE);
        registry.registerEncoder(PayloadType087.class, PayloadEncoder087.INSTANCE);
        registry.registerEncoder(PayloadType088.class, PayloadEncoder088.INSTANCE);
        registry.registerEncoder(PayloadType089.class, PayloadEncoder089.INSTANCE);
        registry.registerEncoder(PayloadType090.class, PayloadEncoder090.INSTANCE);
        registry.registerEncoder(PayloadType091.class, PayloadEncoder091.INSTANCE);
        registry.registerEncoder(PayloadType092.class, PayloadEncoder092.INSTANCE);
        registry.registerEncoder(PayloadType093.class, PayloadEncoder093.INSTANCE);
        registry.registerEncoder(PayloadType094.class, PayloadEncoder094.INSTANCE);
        registry.registerEncoder(PayloadType095.class, PayloadEncoder095.INSTANCE);
        registry.registerEncoder(PayloadType096.class, PayloadEncoder096.INSTANCE);
        registry.registerEncoder(PayloadType097.class, PayloadEncoder097.INSTANCE);
        registry.registerEncoder(PayloadType098.class, PayloadEncoder098.INSTANCE);
        registry.registerEncoder(PayloadType099.class, PayloadEncoder099.INSTANCE);
        registry.registerEncoder(PayloadType100.class, PayloadEncoder100.INSTANCE);
        registry.registerEncoder(PayloadType101.class, EventEncoder.INSTANCE);
        registry.registerEncoder(PayloadType102.class, PayloadEncoder102.INSTANCE);
        registry.registerEncoder(PayloadType103.class, PayloadEncoder103.INSTANCE);
        registry.registerEncoder(PayloadType104.class, PayloadEncoder104.INSTANCE);
        registry.registerEncoder(PayloadType105.class, PayloadEncoder105.INSTANCE);
        registry.registerEncoder(PayloadType106.class, PayloadEncoder106.INSTANCE);
        registry.registerEncoder(PayloadType107.class, PayloadEncoder107.INSTANCE);
        // Reading EncoderConfigurator.INSTANCE initializes that class if needed, which runs its
        // static Protobuf registrations.
        registry.registerEncoder(PayloadType108.class, EncoderConfigurator.INSTANCE);
        registry.registerEncoder(PayloadType109.class, PayloadEncoder109.INSTANCE);
        registry.registerEncoder(PayloadType110.class, PayloadEncoder110.INSTANCE);
        registry.registerEncoder(PayloadType111.class, PayloadEncoder111.INSTANCE);
        registry.registerEncoder(PayloadType112.class, PayloadEncoder112.INSTANCE);
        registry.registerEncoder(PayloadType113.class, PayloadEncoder113.INSTANCE);
        registry.registerEncoder(PayloadType114.class, PayloadEncoder114.INSTANCE);
        registry.registerEncoder(PayloadType115.class, PayloadEncoder115.INSTANCE);
        registry.registerEncoder(PayloadType116.class, PayloadEncoder116.INSTANCE);
        registry.registerEncoder(PayloadType117.class, PayloadEncoder117.INSTANCE);
        registry.registerEncoder(PayloadType118.class, PayloadEncoder118.INSTANCE);
        registry.registerEncoder(PayloadType119.class, PayloadEncoder119.INSTANCE);
        registry.registerEncoder(PayloadType120.class, PayloadEncoder120.INSTANCE);
        registry.registerEncoder(PayloadType121.class, PayloadEncoder121.INSTANCE);
        registry.registerEncoder(PayloadType122.class, PayloadEncoder122.INSTANCE);
        registry.registerEncoder(PayloadType123.class, PayloadEncoder123.INSTANCE);
        registry.registerEncoder(PayloadType124.class, PayloadEncoder124.INSTANCE);
        registry.registerEncoder(PayloadType125.class, PayloadEncoder125.INSTANCE);
        registry.registerEncoder(PayloadType126.class, PayloadEncoder126.INSTANCE);
        registry.registerEncoder(PayloadType127.class, PayloadEncoder127.INSTANCE);
        registry.registerEncoder(PayloadType128.class, PayloadEncoder128.INSTANCE);
        registry.registerEncoder(PayloadType129.class, PayloadEncoder129.INSTANCE);
        registry.registerEncoder(PayloadType130.class, PayloadEncoder130.INSTANCE);
        registry.registerEncoder(PayloadType131.class, PayloadEncoder131.INSTANCE);
        registry.registerEncoder(PayloadType132.class, PayloadEncoder132.INSTANCE);
        registry.registerEncoder(PayloadType133.class, PayloadEncoder133.INSTANCE);
        registry.registerEncoder(PayloadType134.class, PayloadEncoder134.INSTANCE);
        registry.registerEncoder(PayloadType135.class, PayloadEncoder135.INSTANCE);
        registry.registerEncoder(PayloadType136.class, PayloadEncoder136.INSTANCE);
        registry.registerEncoder(PayloadType137.class, PayloadEncoder137.INSTANCE);
        registry.registerEncoder(PayloadType138.class, PayloadEncoder138.INSTANCE);
        registry.registerEncoder(PayloadType139.class, PayloadEncoder139.INSTANCE);
        registry.registerEncoder(PayloadType140.class, PayloadEncoder140.INSTANCE);
        registry.registerEncoder(PayloadType141.class, PayloadEncoder141.INSTANCE);
    }
	
	/**
	 * The container must be a CameraLocationHandler or the cast throws. The Executor it yields for
	 * the key pairing BackgroundExecutor with Executor is wrapped in a new ExecutorComponent.
	 */
	@Override
    public Object create(ComponentLookup container) {
		Executor instance = (Executor) ((CameraLocationHandler) container).l(new ComponentKey(BackgroundExecutor.class, Executor.class));
		return new ExecutorComponent(instance);
    }
	
	/**
	 * Fixed at 2 for every role.
	 */
	@Override
	public int getVersion() {
		return 2;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// When called as throw rethrowUnchecked(error), T is inferred as RuntimeException, so no
		// checked exception needs declaring. The erased cast lets the original Throwable be thrown
		// unchanged, and the declared return type lets the call site put the call after throw.
		throw (T) thrown;
	}
}
