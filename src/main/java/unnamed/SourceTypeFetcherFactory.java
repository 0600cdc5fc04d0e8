/*
 * Chooses both the data class and the fetcher for a source from kind. Kind 0 puts a ByteBuffer
 * into a BufferRewinder, kind 1 wraps any object in an ObjectFetcher, and every other kind handles
 * a ParcelFileDescriptor through Glide's rewinder.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class SourceTypeFetcherFactory implements FetcherFactory {

	public final int kind;

	public SourceTypeFetcherFactory(int kind) {
		this.kind = kind;
	}
	
	@Override
	public Class getDataClass() {
		switch (kind) {
			case 0:
				return ByteBuffer.class;
			case 1:
				// Kind 1 reports no data class and throws here, while createFetcher still accepts
				// sources for kind 1.
				throw new UnsupportedOperationException("Not implemented");
			default:
				return ParcelFileDescriptor.class;
		}
	}

	@Override
	public Pipeline createFetcher(Object source) {
		switch (kind) {
			case 0: {
				ByteBuffer input = (ByteBuffer) source;
				BufferRewinder fetcher = new BufferRewinder();
				// The buffer is assigned to the field directly. The source must be a ByteBuffer or
				// the cast above fails.
				fetcher.buffer = input;
				return fetcher;
			}
			case 1:
				return new ObjectFetcher(source);
			default: {
				ParcelFileDescriptor descriptor = (ParcelFileDescriptor) source;
				return new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(descriptor);
			}
		}
	}
}
