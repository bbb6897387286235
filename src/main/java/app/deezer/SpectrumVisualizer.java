/*
 * Copies each input's bytes unchanged into the buffer returned by l while measuring 32
 * frequency-band levels from them. When stereo is set, c downmixes each frame to mono and fills a
 * 2048-sample block that can span several calls. Each full block goes through one Goertzel filter
 * per band and is smoothed, and the result is published as a fresh array in magnitudes. h records
 * the format and decides whether analysis runs; h, i and k all clear the block and band state.
 */
package app.deezer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

import math.Callback2;

public final class SpectrumVisualizer extends r5.m_2 {
   public int sampleRate;
   public int channelCount;
   public boolean stereo;
   public final float[] samples;
   public int sampleCount;
   public final float[] smoothed;
   public final float[] window;
   /**
    * Each publish stores a new array, so a reader holding an earlier array never sees it change.
    */
   public final AtomicReference<float[]> magnitudes;
   public byte[] scratch;

   public SpectrumVisualizer() {
      super();
      this.samples = new float[2048];
      this.smoothed = new float[32];
      float[] hann = new float[2048];

      // Hann window over the analysis block
      for(int index = 0; index < 2048; ++index) {
         // Values run from 0 at index 0 and index 2047 to nearly 1 in the middle, tapering the
         // block edges before filtering.
         hann[index] = (float)(0.5D - Math.cos((double)index * 6.283185307179586D / 2047) * 0.5D);
      }

      this.window = hann;
      this.magnitudes = new AtomicReference<float[]>(new float[32]);
      this.scratch = new byte[0];
      this.sampleRate = 44100;
      this.channelCount = 2;
   }

   public final void clearState() {
      this.sampleCount = 0;
      ArraysKt.fill(this.samples, 0.0F, 0, this.samples.length);
      ArraysKt.fill(this.smoothed, 0.0F, 0, this.smoothed.length);
      float[] values = new float[32];
      this.magnitudes.set(values);
   }

   @Override
   public final void c(ByteBuffer inBuffer) {
      int remaining = inBuffer.remaining();
      if (remaining <= 0) {
         ((Buffer)this.l(0)).flip();
      } else {
         if (this.scratch.length < remaining) {
            this.scratch = new byte[remaining];
         }

         inBuffer.get(this.scratch, 0, remaining);
         ByteBuffer out = this.l(remaining);
         out.put(this.scratch, 0, remaining);
         ((Buffer)out).flip();
         if (this.stereo) {
            byte[] data = this.scratch;
            int channels = this.channelCount;
            int bytesPerFrame = channels * 2;
            if (bytesPerFrame > 0) {
               // Only whole frames are analysed: 4098 bytes with 2 channels give 1024 frames, and
               // the last 2 bytes are skipped.
               int frames = remaining / bytesPerFrame;
               int offset = 0;

               for(int frame = 0; frame < frames; ++frame) {
                  int ch = 0;

                  // Downmix the frame's 16-bit little-endian samples to mono
                  float sum;
                  for(sum = 0.0F; ch < channels; ++ch) {
                     short lo = (short)(data[offset] & 255);
                     short hi = (short)(data[offset + 1] & 255);
                     // Masking and then shifting rebuilds a signed value, and dividing by 32768
                     // scales -32768..32767 to -1 up to just under 1.
                     sum += (float)((short)(lo | hi << 8)) / 32768.0F;
                     offset += 2;
                  }

                  int index = this.sampleCount;
                  this.sampleCount = index + 1;
                  this.samples[index] = sum / (float)channels;
                  if (this.sampleCount == 2048) {
                     // Highest band frequency: 14000 Hz at a 44100 Hz rate, 3600 Hz at 8000 Hz. At
                     // rates up to 100 Hz it is at most 45, and every band is published as 0.
                     float nyquistMargin = Math.min(14000.0F, (float)this.sampleRate * 0.45F);
                     if (nyquistMargin <= 45.0F) {
                        this.magnitudes.set(new float[32]);
                     } else {
                        float[] bars = new float[32];
                        float ratio = nyquistMargin / 45.0F;

                        // One Goertzel filter per band, bands spaced logarithmically from 45 Hz upwards
                        for(int band = 0; band < 32; ++band) {
                           // Band 0 sits at 45 Hz and band 31 at the top frequency; at 44100 Hz
                           // the ratio is about 311, so each band is about 20% above the previous
                           // one.
                           double freq = (double)((float)Math.pow(ratio, band / 31.0F) * 45.0F);
                           double coeff = Math.cos(freq * 6.283185307179586D / (double)this.sampleRate) * 2.0D;
                           double s1 = 0.0D;
                           double s2 = 0.0D;

                           for(int position = 0; position < 2048; ++position) {
                              float sample = this.samples[position];
                              float windowed = this.window[position];
                              double windowedSample = (double)(windowed * sample);
                              double s0 = coeff * s1 + windowedSample - s2;
                              s2 = s1;
                              s1 = s0;
                           }

                           // s1*s1 + s2*s2 - coeff*s1*s2 is the squared magnitude at freq;
                           // rounding can make it slightly negative, hence the clamp before sqrt.
                           double power = Math.sqrt(RangesKt.coerceAtLeast(s2 * s2 + s1 * s1 - coeff * s1 * s2, 0.0D));
                           float rms = (float)power / 2048.0F;
                           // Maps the level to 0..1 over a 60 dB range: a 4*rms of 1 gives 60 and
                           // thus 1.0, and 0.001 gives 0. The 1e-6 term keeps log10 finite at
                           // silence, where the result clamps to 0.
                           float db = (float)Math.log10(rms * 4.0F + 1.0E-6F) * 20.0F + 60.0F;
                           float clamped = RangesKt.coerceIn(db / 60.0F, 0.0F, 1.0F);
                           float target = clamped;
                           float smoothedValue = this.smoothed[band];
                           // Rise quickly, decay slowly
                           float current = target > smoothedValue ? Callback2.blend(target, smoothedValue, 0.62F, smoothedValue) : target * 0.22000003F + smoothedValue * 0.78F;
                           this.smoothed[band] = current;
                           bars[band] = current;
                        }

                        this.magnitudes.set(bars);
                     }

                     this.sampleCount = 0;
                  }
               }
            }
         }
      }

   }

   @Override
   public final r5.i_2 h(r5.i_2 inputAudioFormat) {
      // h returns the format unchanged; stereo stays false unless c equals 2 and both recorded
      // values are positive, and otherwise c only copies bytes.
      this.sampleRate = inputAudioFormat.a;
      this.channelCount = inputAudioFormat.b;
      // Only 16-bit PCM input is analysed
      this.stereo = inputAudioFormat.c == 2 && this.sampleRate > 0 && this.channelCount > 0;
      this.clearState();
      return inputAudioFormat;
   }

   @Override
   public final void i(r5.j input) {
      // Discards any partly filled block and resets the bands to zero; k does the same.
      this.clearState();
   }

   @Override
   public final void k() {
      this.clearState();
   }
}
