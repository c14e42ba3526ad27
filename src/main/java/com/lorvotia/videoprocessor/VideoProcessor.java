/*
 * Copies a time range of a video's audio and video tracks into an MP4 file. Callers set up a
 * Processor with the chained setters, then call process. process selects the tracks on a
 * MediaExtractor, adds their formats to a MediaMuxer, seeks, then copies samples one at a time
 * until the end time or the end of the input, reporting progress as it goes. The extractor and
 * muxer exist only inside one process call and are released even when copying fails.
 */
package com.lorvotia.videoprocessor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;

import com.lorvotia.videoprocessor.util.VideoProgressListener;

import java.nio.ByteBuffer;

/**
 * Cuts a video (startTimeMs..endTimeMs) into an MP4 file by copying its audio and video samples
 * with MediaExtractor and MediaMuxer. The streams are copied as they are: no decoding or
 * re-encoding takes place, so the cut starts at the key frame at or before startTimeMs, and the
 * requested bitrate and output size are not applied.
 */
public class VideoProcessor {

    /**
     * Each call returns a new builder; settings are not shared between calls.
     */
    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private long startTimeMs;
        private long endTimeMs = -1;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor startTimeMs(long startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        /**
         * End of the cut; without it the copy runs to the end of the input.
         */
        public Processor endTimeMs(long endTimeMs) {
            this.endTimeMs = endTimeMs;
            return this;
        }

        /** Accepted for the callers' compression settings; the copied stream keeps its own. */
        public Processor bitrate(int bitrate) {
            // Returns the builder unchanged so calls can stay chained.
            return this;
        }

        /** Accepted for the callers' compression settings; the copied stream keeps its own. */
        public Processor outWidth(int width) {
            return this;
        }

        /** Accepted for the callers' compression settings; the copied stream keeps its own. */
        public Processor outHeight(int height) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        @SuppressLint("WrongConstant")
        public void process() throws Exception {
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(context, input, null);
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                // The rotation from the input's metadata is set before muxer.start, as MediaMuxer
                // requires.
                muxer.setOrientationHint(rotation());

                int trackCount = extractor.getTrackCount();
                // Maps each extractor track index to a muxer track index; -1 marks a track that is
                // not copied.
                int[] muxerTracks = new int[trackCount];
                // The sample buffer is at least 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE
                // of the copied tracks, so readSampleData has room for each sample.
                int bufferSize = 1024 * 1024;
                long durationUs = 0;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    muxerTracks[i] = -1;
                    // Tracks that are neither audio nor video are never selected, so the extractor
                    // yields no samples from them.
                    if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                        continue;
                    }
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                }

                long startUs = startTimeMs * 1000;
                // Example: endTimeMs 10000 gives 10,000,000 µs. Without an end time the longest
                // track duration is used, and a duration of 0 there means no end limit in the loop
                // below.
                long endUs = endTimeMs >= 0 ? endTimeMs * 1000 : durationUs;
                extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                muxer.start();

                ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                long firstSampleUs = -1;
                while (true) {
                    int track = extractor.getSampleTrackIndex();
                    long sampleTimeUs = extractor.getSampleTime();
                    // Stops when the extractor has no sample left or the sample lies past the end.
                    // An endUs of 0 disables the end check.
                    if (track < 0 || sampleTimeUs < 0 || (endUs > 0 && sampleTimeUs > endUs)) {
                        break;
                    }
                    if (firstSampleUs < 0) {
                        firstSampleUs = sampleTimeUs;
                    }
                    info.offset = 0;
                    info.size = extractor.readSampleData(buffer, 0);
                    if (info.size < 0) {
                        // no sample left: the end of the stream
                        break;
                    }
                    // Shifts timestamps so the output starts at 0. Example: a start of 5000 ms and
                    // a key frame at 4.2 s give firstSampleUs 4,200,000, so a sample at 4,233,333
                    // µs is written at 33,333. A sample earlier than the first would be negative
                    // and is skipped below.
                    info.presentationTimeUs = sampleTimeUs - firstSampleUs;
                    info.flags = extractor.getSampleFlags();
                    // Empty samples, samples before the first and samples of uncopied tracks are
                    // not written, but the loop still advances past them.
                    if (info.size > 0 && info.presentationTimeUs >= 0 && muxerTracks[track] >= 0) {
                        muxer.writeSampleData(muxerTracks[track], buffer, info);
                    }
                    if (listener != null && endUs > firstSampleUs) {
                        // The fraction of the range copied so far, capped at 1. Example: first
                        // sample at 4.2 s, end at 10 s and a sample at 7.1 s give 2.9 / 5.8 = 0.5.
                        listener.onProgress(Math.min(1f, (sampleTimeUs - firstSampleUs) / (float) (endUs - firstSampleUs)));
                    }
                    extractor.advance();
                }
                // stop finishes the MP4 file. The final progress of 1 is sent only after it
                // succeeds.
                muxer.stop();
                if (listener != null) {
                    listener.onProgress(1f);
                }
            } finally {
                extractor.release();
                if (muxer != null) {
                    muxer.release();
                }
            }
        }

        /**
         * Reads the rotation in degrees from the input. Missing metadata, a non-numeric value or
         * any RuntimeException from the retriever gives 0, and errors on release are ignored.
         */
        private int rotation() {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, input);
                String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                return rotation == null ? 0 : Integer.parseInt(rotation);
            } catch (RuntimeException e) {
                return 0;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
