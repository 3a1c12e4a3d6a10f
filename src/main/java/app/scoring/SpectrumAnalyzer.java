/*
 * Turns one set of sensor channels into a 141-value feature vector of time-domain and spectral
 * statistics. computeFeatures drives the work: for channels 3 to 9, computeDomain places 8 values
 * from computeSegmentStats and 7 from computeSpectralStats at fixed offsets. computeSplitFeatures
 * then adds 36 values from the above-mean and below-mean samples of channel 3. Scratch arrays and
 * the returned cachedSpectrum are instance fields reused on every call, so each call overwrites
 * the last result. Only computeFeatures is synchronized for the shared INSTANCE.
 */
package app.scoring;

import java.util.Arrays;


public class SpectrumAnalyzer {
    public static final SpectrumAnalyzer INSTANCE = new SpectrumAnalyzer();

    public double[] cachedSpectrum = new double[0x8D];  // 141 维特征的合并结果
    public double[] timeFeatures = new double[8];       // 8 个时域特征
    public double[] fftFeatures = new double[7];        // 7 个频域特征
    public double[] combinedFeatures = new double[36];  // 36 个合并特征（含半幅分割）

    /**
     * centered, sorted and halfBuffer have 128 slots, so channel 5 and the split input can hold at
     * most 128 samples, and each split half is analysed as a full 128-value buffer.
     */
    public double[] centered = new double[0x80];
    public double[] sorted = new double[0x80];
    public double[] halfBuffer = new double[0x80];
    /**
     * Sized by computeSpectralStats to the current input length and replaced whenever that length
     * changes. weights depends on deltaTime but is filled only at that moment, so calls with the
     * same length must use the same deltaTime.
     */
    public double[] inputBuffer = null;
    public double[] imagBuffer = null;
    public double[] windowCoeffs = null;
    public double[] magnitudes = null;
    public double[] weights = null;
    public double[] powers = null;
    public double[] probs = null;

    // ---- 特征域 ----
    public enum SpectrumDomain {
        TIME,
        FFT
    }

    /**
     * Runs on the shared INSTANCE and returns its cachedSpectrum array itself, so copy the result
     * if it must outlive the next call.
     */
    public static double[] extractFeatures(double[][] channels) {
        return INSTANCE.computeFeatures(channels);
    }

    // ---- 频域统计  ----
    public void computeSpectralStats(double[] outStats, double[] input, double deltaTime) {
        // Produces 7 statistics for samples spaced deltaTime seconds apart. A copy is
        // mean-removed, Hann-windowed and transformed in place by FftUtil.fft, and the first n/2+1
        // bins become magnitudes; input itself is not modified.
        int n = input.length;
        int halfN = n / 2;
        int magnitudeLength = halfN + 1;

        // 延迟分配缓冲区
        if (inputBuffer == null || inputBuffer.length != n) {
            inputBuffer = new double[n];
            imagBuffer = new double[n];
            windowCoeffs = new double[n];
            magnitudes = new double[magnitudeLength];
            weights = new double[magnitudeLength];
            powers = new double[magnitudeLength];
            probs = new double[magnitudeLength];

            fillHannWindow(windowCoeffs);  // 汉宁窗

            // 预先填充频率坐标：weights[i] = (1 / deltaTime) * i / 2 / halfN
            for (int idx = 0; idx < weights.length; idx++) {
                // Example: deltaTime 0.02 and n 128 give halfN 64, so bin 64 lands at 50 × 64 / 2
                // / 64 = 25 Hz, half the sampling rate.
                weights[idx] = 1.0 / deltaTime * idx / 2.0 / halfN;
            }
        }

        Arrays.fill(outStats, 0.0);
        System.arraycopy(input, 0, inputBuffer, 0, n);
        Arrays.fill(imagBuffer, 0.0);

        // 去均值（DC 去除）
        double mean = VectorMath.mean(inputBuffer);
        VectorMath.subtract(inputBuffer, inputBuffer, mean);

        // 加汉宁窗
        for (int idx = 0; idx < inputBuffer.length; idx++) {
            inputBuffer[idx] *= windowCoeffs[idx];
        }

        FftUtil.fft(inputBuffer, imagBuffer);

        double maxMag = -Double.MAX_VALUE;
        double totalMag = 0.0;
        double powerSum = 0.0;
        double entropy = 0.0;

        Arrays.fill(powers, 0.0);

        // ---- 第一遍：计算幅度 ----
        for (int idx = 0; idx < magnitudeLength; idx++) {
            double r = inputBuffer[idx];
            double im = imagBuffer[idx];

            // 幅度谱：2 * |FFT| / magnitudeLength
            magnitudes[idx] = Math.abs(Math.sqrt(im * im + r * r)) * 2.0 / magnitudeLength;

            // For n 128 the divisor is 65, so a bin with real part 3 and imaginary part 4 (|X| =
            // 5) gets a magnitude of 10 / 65 ≈ 0.154.
            double mag = magnitudes[idx];
            // The negated test also lets a NaN magnitude become the maximum, where mag > maxMag
            // would skip it.
            if (!(maxMag > mag)) {
                maxMag = mag;
            }

            totalMag += mag;
            double power = mag * mag;
            // Squaring twice makes each stored power the magnitude to the fourth.
            power *= power;
            powerSum += power;
            powers[idx] = power;
        }

        double avgMag = totalMag / magnitudes.length;
        double weightedSum = 0.0;

        // ---- 第二遍：功率归一化 + 特征计算 ----
        for (int idx = 0; idx < magnitudeLength; idx++) {
            // 功率归一化
            double power = (powerSum == 0.0) ? 0.0 : (powers[idx] / powerSum);
            // Normalized powers sum to 1 unless every power was 0, so weightedSum is a
            // power-weighted mean bin frequency.
            powers[idx] = power;

            weightedSum += power * weights[idx];

            // 香农熵计算用的概率值
            double prob = (totalMag == 0.0) ? 0.0 : (magnitudes[idx] / totalMag);
            // Entropy uses each bin's share of the total magnitude. A zero share is raised to 1e-7
            // so the log stays finite, which adds about 1.6e-6 per such bin.
            if (prob == 0.0) {
                prob = 1.0E-7;
            }
            entropy -= Math.log(prob) * prob;
        }

        // 幅度与频率逐点相乘
        VectorMath.multiply(probs, magnitudes, weights);

        // outStats[4] is the mean of magnitude × frequency per bin. outStats[5] is that mean
        // divided by its spread from VectorMath.stdDev, or 0 when the spread is 0.
        double pSum = VectorMath.mean(probs);
        double pMax = VectorMath.stdDev(probs, pSum);
        double sharpness = (pMax == 0.0) ? 0.0 : (pSum / pMax);

        // 谱集中度：幅度均值与其离散度之比
        double maxMag2 = VectorMath.stdDev(magnitudes, avgMag);
        double concentration = (maxMag2 == 0.0) ? 0.0 : (avgMag / maxMag2);

        // 频域特征
        outStats[0] = weightedSum;                          // Spectral Centroid
        outStats[1] = concentration;                        // Spectral Concentration
        outStats[2] = avgMag;                               // Mean Spectral Magnitude
        outStats[3] = maxMag;                               // Max Spectral Magnitude
        outStats[4] = pSum;
        outStats[5] = sharpness;
        outStats[6] = entropy;                              // Shannon Entropy
    }

    /**
     * Time statistics over the whole array: the 8 values of computeSegmentStats.
     */
    public final void computeWindowStats(double[] outStats, double[] input) {
        computeSegmentStats(outStats, input, 0, input.length);
    }

    /**
     * 按域分发：TIME -> computeWindowStats，FFT -> computeSpectralStats
     */
    public final void computeDomain(double[] cache, int destPos, SpectrumDomain domain, double[] data, double dt) {
        // TIME writes 8 values and FFT writes 7, which is why paired slots in computeFeatures
        // advance by 8 and then by 7; dt is used only by FFT.
        if (domain == SpectrumDomain.TIME) {
            computeWindowStats(timeFeatures, data);
            System.arraycopy(timeFeatures, 0, cache, destPos, timeFeatures.length);
        } else if (domain == SpectrumDomain.FFT) {
            computeSpectralStats(fftFeatures, data, dt);
            System.arraycopy(fftFeatures, 0, cache, destPos, fftFeatures.length);
        }
    }

    /**
     * Fills 36 values: [0] median, [1] midrange, [2] count, [3..10] time stats and [11..17]
     * spectral stats of samples above the mean, [18..33] the same for samples below it, and
     * [34..35] the max and min distance from the mean. Example: input 1,2,3,9 has mean 3.75,
     * median 2.5, midrange 5, one sample above and three below, [34] 5.25 and [35] 2.75. input
     * needs 1 to 128 samples.
     */
    public final void computeSplitFeatures(double[] outStats, double[] input) {
        int n = input.length;
        Arrays.fill(outStats, 0.0);
        System.arraycopy(input, 0, sorted, 0, input.length);
        Arrays.sort(sorted, 0, n);

        // ---- 中位数 ----
        if (n % 2 == 0) {
            outStats[0] = (sorted[n / 2 - 1] + sorted[n / 2]) / 2.0;
        } else {
            outStats[0] = sorted[(int) Math.floor(n / 2.0)];
        }

        // ---- 中点值 ----
        outStats[1] = (sorted[0] + sorted[n - 1]) / 2.0;

        // ---- 高峰区：value > mean 的元素 ----
        double mean = VectorMath.mean(input);
        // Sample interval in seconds, handed to computeSpectralStats as deltaTime.
        double freqStep = 1.0 / MathConstants.sampleRate;

        int count = 0;

            java.util.Arrays.fill(halfBuffer, 0.0);
            double lowSum = 0;

            for(int i = 0; i < input.length; i++){
                if(input[i] > mean){
                    halfBuffer[count] = input[i];
                    lowSum += input[i];
                    count++;
                }
            }

            double lowMean;
            if(count != 0)
                lowMean = (lowSum / count);
            else
                lowMean = lowSum;
                // The padding equals the group mean, so the buffer's overall mean is that value
                // too, and the spectral mean removal turns every pad slot to about 0. With count 0
                // the pad value is 0.
                mirrorPad(halfBuffer, count, lowMean);


            int diff = halfBuffer.length - count;
            int begin = diff / 2;
            int end = begin + count;
            // Time stats cover only the real samples at begin..end-1 (count 3 gives begin 62 and
            // end 65), while the spectrum below uses all 128 slots.
            computeSegmentStats(timeFeatures, halfBuffer, begin, end);
            outStats[2] = count;
            System.arraycopy(timeFeatures, 0, outStats, 3, timeFeatures.length);
            computeSpectralStats(fftFeatures, halfBuffer, freqStep);
            System.arraycopy(fftFeatures, 0, outStats, 11, fftFeatures.length);

        // ---- 低谷区：value < mean 的元素 ----
            java.util.Arrays.fill(halfBuffer, 0.0);
            count = 0;
            double highSum = 0;
            for(int i = 0; i < input.length; i++){
                if(input[i] < mean){
                    halfBuffer[count] = input[i];
                    highSum += input[i];
                    count++;
                }
            }

            double highMean;
            if(count != 0)
                highMean = (highSum / count);
            else
                highMean = highSum;

            mirrorPad(halfBuffer, count, highMean);

            diff = halfBuffer.length - count;
            begin = diff / 2;
            end = begin + count;
            computeSegmentStats(timeFeatures, halfBuffer, begin, end);
            // Same steps as the above-mean group, written from offset 18 onward.
            outStats[18] = count;
            System.arraycopy(timeFeatures, 0, outStats, 19, timeFeatures.length);
            computeSpectralStats(fftFeatures, halfBuffer, freqStep);
            System.arraycopy(fftFeatures, 0, outStats, 27, fftFeatures.length);

        // 峰差特征（[34]=wavMax-mean,[35]=mean-wavMin）2 维
        outStats[34] = sorted[n - 1] - mean;
        outStats[35] = mean - sorted[0];

    }

    /**
     * 将前 dataLen 个数据移到缓冲区中部，两侧用 value 填充
     */
    public final void mirrorPad(double[] buffer, int dataLen, double value){
        int diff = buffer.length - dataLen;
        int begin = diff / 2;
        // Walking from the end moves each value to a higher index before its source slot is
        // overwritten; a length of 128 and dataLen 3 place the data at 62..64.
        for (int idx = buffer.length - 1; idx >= 0; idx--) {
            if((idx >= begin + dataLen)||(idx < begin))
                buffer[idx] = value;
            else
                buffer[idx] = buffer[idx - begin];
        }
    }

    /**
     * 时域统计量：均值、标准差、均值/标准差、最大值、最小值、极差、
     * 均值穿越次数、平均穿越间隔
     */
    public void computeSegmentStats(double[] outStats, double[] input, int start, int end) {
        // Reads input[start, end); an empty or reversed range leaves all 8 outputs at 0.
        Arrays.fill(outStats, 0.0);
        int dataLen = end - start;
        if (dataLen <= 0) {
            return;
        }

        // 均值
        double sum = 0.0;
        for (int i = start; i < end; i++) {
            sum += input[i];
        }
        double mean = sum / dataLen;

        double maxVal = -Double.MAX_VALUE;
        double minVal = Double.MAX_VALUE;
        double variance = 0.0;
        int crossCount = 0;
        int lastCrossIdx = Integer.MIN_VALUE;
        int firstCrossIdx = Integer.MAX_VALUE;
        double prevSign = 0.0;

        for (int i = start; i < end; i++) {
            double val = input[i];

            // Deviation accumulation is delegated to StringUtil.accumulateDeviation, and the total
            // is divided by dataLen before the square root.
            variance = StringUtil.accumulateDeviation(input[i], mean, val - mean, variance);
            if (maxVal < val) maxVal = val;
            if (minVal > val) minVal = val;

            // 均值穿越次数
            double currentSign = Math.signum(val - mean);
            // A crossing is a nonzero sign against the mean that differs from the previous
            // sample's sign; the first sample is excluded. A sample exactly at the mean sets
            // prevSign to 0, so the next nonzero sample always counts. Example: 1,3,1,3 with mean
            // 2 crosses at indices 1, 2 and 3.
            if (i > start && currentSign != 0 && currentSign != prevSign) {
                if (firstCrossIdx == Integer.MAX_VALUE){
                    firstCrossIdx = i;
                }
                crossCount++;
                lastCrossIdx = i;
            }
            prevSign = currentSign;
        }

        double std = Math.sqrt(variance / dataLen);
        double cv = (std != 0.0) ? (mean / std) : 0.0;

        // 平均穿越间隔
        double avgInterval = 0.0;
        if (crossCount > 1) {
            // Mean gap between the first and last crossing; for the 1,3,1,3 example this is (3 -
            // 1) / (3 - 1) = 1. Fewer than two crossings give 0.
            avgInterval = (double) (lastCrossIdx - firstCrossIdx) / (crossCount - 1);
        }

        outStats[0] = mean;
        outStats[1] = std;
        outStats[2] = cv;
        outStats[3] = maxVal;
        outStats[4] = minVal;
        outStats[5] = maxVal - minVal;
        outStats[6] = (double) crossCount;
        outStats[7] = avgInterval;
    }

    /**
     * 提取 141 维特征：各通道的时域 + 频域统计，
     * 以及 features[3] 的半幅分割特征。
     */
    public final synchronized double[] computeFeatures(double[][] features) {
        // features needs at least 10 channels, since indices 3 to 9 are read; channels 0 to 2 are
        // not used.
        Arrays.fill(cachedSpectrum, 0.0);
        double[] ax = features[3];
        double[] gx = features[4];
        double[] mx = features[5];

        for (int idx = 0; idx < mx.length; idx++) {
            // Shifting channel 5 so it starts at 0 changes only its time stats, because the
            // spectral stats remove the mean anyway.
            centered[idx] = mx[idx] - mx[0];
        }

        // copyOf trims the 128-slot buffer to the channel's own length.
        double[] shiftedMx = Arrays.copyOf(centered, mx.length);

        double freqStep = 1.0 / MathConstants.sampleRate;
        SpectrumDomain timeDomain = SpectrumDomain.TIME;
        SpectrumDomain freqDomain = SpectrumDomain.FFT;

        // [0-14]: features[3]（TIME 8 + FFT 7）
        computeDomain(cachedSpectrum, 0, timeDomain, ax, freqStep);
        computeDomain(cachedSpectrum, 8, freqDomain, ax, freqStep);

        // [15-29]: features[4]
        computeDomain(cachedSpectrum, 15, timeDomain, gx, freqStep);
        computeDomain(cachedSpectrum, 23, freqDomain, gx, freqStep);

        // [30-44]: features[5] 减去首值
        computeDomain(cachedSpectrum, 30, timeDomain, shiftedMx, freqStep);
        computeDomain(cachedSpectrum, 38, freqDomain, shiftedMx, freqStep);

        // [45-80]: features[3] 的半幅分割特征（36 维）
        computeSplitFeatures(combinedFeatures, ax);
        // Copied out because combinedFeatures is reused on the next call.
        System.arraycopy(combinedFeatures, 0, cachedSpectrum, 45, combinedFeatures.length);

        // [81-140]: features[6] ~ features[9]
        computeDomain(cachedSpectrum, 81, timeDomain, features[6], freqStep);
        computeDomain(cachedSpectrum, 89, freqDomain, features[6], freqStep);

        computeDomain(cachedSpectrum, 96, timeDomain, features[7], freqStep);
        computeDomain(cachedSpectrum, 104, freqDomain, features[7], freqStep);

        computeDomain(cachedSpectrum, 111, timeDomain, features[8], freqStep);
        computeDomain(cachedSpectrum, 119, freqDomain, features[8], freqStep);

        computeDomain(cachedSpectrum, 126, timeDomain, features[9], freqStep);
        computeDomain(cachedSpectrum, 134, freqDomain, features[9], freqStep);

        return cachedSpectrum;
    }

    // ---- 工具方法 ----

    public final void fillHannWindow(double[] coeffs) {
        int n = coeffs.length;
        for (int idx = 0; idx < n; idx++) {
            // Symmetric Hann window, 0 at both ends and 1 in the middle; for example, n 5 gives 0,
            // 0.5, 1, 0.5, 0.
            coeffs[idx] = 0.5 - Math.cos((idx * 2.0 * Math.PI) / (n - 1)) * 0.5;
        }
    }
}
