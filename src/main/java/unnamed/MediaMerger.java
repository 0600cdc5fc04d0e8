/*
 * Joins audio files end to end into one MP4: each file's first track is copied sample by sample
 * into one muxer track, with timestamps shifted so each file starts where the previous one ended.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class
MediaMerger {
  public static final ExecutorService executor = Executors.newSingleThreadExecutor();
  
  public static void
  mergeTracks(String dst, List<String> filenames) throws IOException {
    MediaMuxer muxer = new MediaMuxer(dst, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
    
    ByteBuffer buffer = ByteBuffer.allocate(1<<18);
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    
    int track = -1;
    
    try {
      long t = 0;
      
      for (String filename: filenames) {
        MediaExtractor ex = new MediaExtractor();
        
        try {
          ex.setDataSource(filename);
          
          MediaFormat format = ex.getTrackFormat(0);
          ex.selectTrack(0);
          
          // The muxer track and its format come from the first file only; later files are written
          // into that same track unchecked.
          if (track < 0) {
            track = muxer.addTrack(format);
            muxer.start();
          }
          
          // duration of one 1024-sample frame in microseconds
          long dt = 1024000000L / format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
          // Starting at -dt makes an empty file add nothing to t; at 44100 Hz, dt is 1024000000 /
          // 44100 = 23219 µs.
          long current_dt = -dt;
          while (true) {
            int dl = ex.readSampleData(buffer, 0);
            if (dl < 0) break;
            current_dt = ex.getSampleTime();
            // Each sample keeps its own time offset by the running total t and is flagged as a key
            // frame.
            info.set(0, dl, t+current_dt, MediaCodec.BUFFER_FLAG_KEY_FRAME);
            muxer.writeSampleData(track, buffer, info);
            ex.advance();
          }
          // next file starts right after the last frame of this one
          t+= current_dt + dt;
        } finally {
          ex.release();
        }
      }
    } finally {
      // stop is called only if start ran, which happens once a track exists; release runs in every
      // case.
      if (track >= 0) muxer.stop();
      muxer.release();
    }
  }
}
