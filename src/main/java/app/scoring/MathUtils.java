/*
 * Computes double-precision log and exp using lookup tables and split-double arithmetic, and also
 * provides min, max and abs helpers that handle NaN and signed zeros. log separates the exponent
 * from the mantissa, looks up a table value for the top 10 mantissa bits, and adds a series for
 * the remainder. It can also report the result as a high part and a low part. exp splits its
 * argument into an integer part, a multiple of 1/1024 and a small remainder. It multiplies the
 * matching table factors and corrects the product with a polynomial. The nested LogTable, ExpTable
 * and SinTable classes build their arrays through TableData on first use.
 */
package app.scoring;

public class MathUtils {
    /**
     * Kept in a nested class, so TableData.buildLogTable() runs only when log first reaches the
     * table lookup, not when MathUtils loads.
     */
    public static class LogTable {
        public static final double table[][] = TableData.buildLogTable();

        public static double[][] getTable() {
            return table;
        }
    }

    public static final double LOG_DOUBLE_MAX = StrictMath.log(Double.MAX_VALUE);
    /**
     * Six [high, low] coefficient pairs. log's hiPrec branch evaluates them from the last entry to
     * the first.
     */
    public static final double[][] logTableLow =
            {
                    {1.0, -6.032174644509064E-23},
                    {-0.25, -0.25},
                    {0.3333333134651184, 1.9868161777724352E-8},
                    {-0.2499999701976776, -2.957007209750105E-8},
                    {0.19999954104423523, 1.5830993332061267E-10},
                    {-0.16624879837036133, -2.6033824355191673E-8}
            };
    /**
     * Nine [high, low] coefficient pairs, used by the series that log applies to x - 1 when x is
     * close to 1.
     */
    public static final double[][] logTableHigh =
            {
                    {1.0, 5.669184079525E-24},
                    {-0.25, -0.25},
                    {0.3333333134651184, 1.986821492305628E-8},
                    {-0.25, -6.663542893624021E-14},
                    {0.19999998807907104, 1.1921056801463227E-8},
                    {-0.1666666567325592, -7.800414592973399E-9},
                    {0.1428571343421936, 5.650007086920087E-9},
                    {-0.12502530217170715, -7.44321345601866E-11},
                    {0.11113807559013367, 9.219544613762692E-9}
            };
    /**
     * Each index pairs a high part here with a small correction at the same index in sinTableB;
     * the cos and tan tables follow the same A/B layout.
     */
    public static final double[] sinTableA =
            {
                    0.0,
                    0.1246747374534607,
                    0.24740394949913025,
                    0.366272509098053,
                    0.4794255495071411,
                    0.5850973129272461,
                    0.6816387176513672,
                    0.7675435543060303,
                    0.8414709568023682,
                    0.902267575263977,
                    0.9489846229553223,
                    0.9808930158615112,
                    0.9974949359893799,
                    0.9985313415527344,
            };
    public static final double[] sinTableB =
            {
                    0.0,
                    -4.068233003401932E-9,
                    9.755392680573412E-9,
                    1.9987994582857286E-8,
                    -1.0902938113007961E-8,
                    -3.9986783938944604E-8,
                    4.23719669792332E-8,
                    -5.207000323380292E-8,
                    2.800552834259E-8,
                    1.883511811213715E-8,
                    -3.5997360512765566E-9,
                    4.116164446561962E-8,
                    5.0614674548127384E-8,
                    -1.0129027912496858E-9,
            };
    public static final double[] cosTableA =
            {
                    1.0,
                    0.9921976327896118,
                    0.9689123630523682,
                    0.9305076599121094,
                    0.8775825500488281,
                    0.8109631538391113,
                    0.7316888570785522,
                    0.6409968137741089,
                    0.5403022766113281,
                    0.4311765432357788,
                    0.3153223395347595,
                    0.19454771280288696,
                    0.07073719799518585,
                    -0.05417713522911072,
            };
    public static final double[] cosTableB =
            {
                    0.0,
                    3.4439717236742845E-8,
                    5.865827662008209E-8,
                    -3.7999795083850525E-8,
                    1.184154459111628E-8,
                    -3.43338934259355E-8,
                    1.1795268640216787E-8,
                    4.438921624363781E-8,
                    2.925681159240093E-8,
                    -2.6437112632041807E-8,
                    2.2860509143963117E-8,
                    -4.813899778443457E-9,
                    3.6725170580355583E-9,
                    2.0217439756338078E-10,
            };
    public static final double[] tanTableA =
            {
                    0.0,
                    0.1256551444530487,
                    0.25534194707870483,
                    0.3936265707015991,
                    0.5463024377822876,
                    0.7214844226837158,
                    0.9315965175628662,
                    1.1974215507507324,
                    1.5574076175689697,
                    2.092571258544922,
                    3.0095696449279785,
                    5.041914939880371,
                    14.101419448852539,
                    -18.430862426757812,
            };
    public static final double[] tanTableB =
            {
                    0.0,
                    -7.877917738262007E-9,
                    -2.5857668567479893E-8,
                    5.2240336371356666E-9,
                    5.206150291559893E-8,
                    1.8307188599677033E-8,
                    -5.7618793749770706E-8,
                    7.848361555046424E-8,
                    1.0708593250394448E-7,
                    1.7827257129423813E-8,
                    2.893485277253286E-8,
                    3.1660099222737955E-7,
                    4.983191803254889E-7,
                    -3.356118100840571E-7,
            };
    public static final long[] bitsTable =
            {
                    2935890503282001226L,
                    9154082963658192752L,
                    3952090531849364496L,
                    9193070505571053912L,
                    7910884519577875640L,
                    113236205062349959L,
                    4577762542105553359L,
                    -5034868814120038111L,
                    4208363204685324176L,
                    5648769086999809661L,
                    2819561105158720014L,
                    -4035746434778044925L,
                    -302932621132653753L,
                    -2644281811660520851L,
                    -3183605296591799669L,
                    6722166367014452318L,
                    -3512299194304650054L,
                    -7278142539171889152L,
            };
    public static final long[] bitsPair =
            {
                    -3958705157555305932L,
                    -4267615245585081135L,
            };
    // multiples of 1/8
    public static final double[] eighthsTable =
            {
                    0.0, 0.125, 0.25, 0.375, 0.5, 0.625, 0.75, 0.875, 1.0, 1.125, 1.25, 1.375, 1.5, 1.625,
            };
    // 2^(k/3) for k = -2..2
    public static final double[] cbrtScaleTable =
            {
                    0.6299605249474366,
                    0.7937005259840998,
                    1.0,
                    1.2599210498948732,
                    1.5874010519681994,
            };

    /**
     * Passing a null hiPrec also enables the faster path for x near 1, which the two-argument form
     * skips when hiPrec is given.
     */
    public static double log(double x) {
        return log(x, null);
    }

    /**
     * Natural logarithm; when hiPrec is given, the result is also written to it
     * as a high part and a low part.
     */
    public static double log(double x, double[] hiPrec) {
        // Both +0.0 and -0.0 compare equal to 0, so both return negative infinity here, before the
        // sign-bit test could turn -0.0 into NaN.
        if (x == 0) {
            return Double.NEGATIVE_INFINITY;
        }

        long bits = Double.doubleToRawLongBits(x);

        // A set sign bit (any negative value, including negative infinity) or NaN gives NaN.
        if (((bits & 0x8000000000000000L) != 0 || x != x) && x != 0) {
            if (hiPrec != null) {
                hiPrec[0] = Double.NaN;
            }

            return Double.NaN;
        }

        if (x == Double.POSITIVE_INFINITY) {
            if (hiPrec != null) {
                hiPrec[0] = Double.POSITIVE_INFINITY;
            }

            return Double.POSITIVE_INFINITY;
        }

        // The sign bit is clear here, so shifting right by 52 yields the biased exponent field.
        // For example, 8.0 has a field of 1026, which gives exp = 3.
        int exp = (int) (bits >> 52) - 1023;

        // A zero exponent field means a subnormal value. The first extra shift accounts for a
        // subnormal's exponent sitting one above the value computed here. The loop then shifts
        // until the leading mantissa bit reaches the implicit-one position, lowering exp by one
        // for each shift.
        if ((bits & 0x7ff0000000000000L) == 0) {
            if (x == 0) {
                if (hiPrec != null) {
                    hiPrec[0] = Double.NEGATIVE_INFINITY;
                }

                return Double.NEGATIVE_INFINITY;
            }

            bits <<= 1;

            while ((bits & 0x0010000000000000L) == 0) {
                --exp;
                bits <<= 1;
            }
        }

        // Close to 1, adding the exponent term to the table value would cancel most of the digits.
        // So the series in x - 1 is evaluated directly, but only when no high/low output is
        // requested.
        if ((exp == -1 || exp == 0) && x < 1.01 && x > 0.99 && hiPrec == null) {
            // close to 1: evaluate the series in x - 1 directly
            double xa = x - 1.0;
            // Adding and subtracting tmp keeps only the high-order bits of xa in aa, so ab = xa -
            // aa is exact and the products below lose less precision.
            double tmp = xa * 1.073741824E9;
            double aa = xa + tmp - tmp;
            double ab = xa - aa;

            double[] lastEntry = logTableHigh[logTableHigh.length - 1];
            double ya = lastEntry[0];
            double yb = lastEntry[1];

            // Horner's scheme from the highest coefficient down. Each step computes y*xa + c[i]
            // and carries the high part in ya and the low part in yb, splitting each sum the same
            // way as xa.
            for (int i = logTableHigh.length - 2; i >= 0; i--) {
                double prod = ya * aa;
                double split = prod * 1.073741824E9;
                double prodHi = prod + split - split;
                final double[] table_entry = logTableHigh[i];
                double sumHi = prodHi + table_entry[0];
                double sumLo = prod - prodHi + (yb * ab + (yb * aa + ya * ab)) + table_entry[1];
                double sumSplit = sumHi * 1.073741824E9;
                ya = sumHi + sumSplit - sumSplit;
                yb = sumHi - ya + sumLo;
            }

            double prod = ya * aa;
            double split = 1.073741824E9 * prod;
            double prodHi = prod + split - split;
            return prod - prodHi + (yb * ab + (aa * yb + ya * ab)) + prodHi;
        }

        final double[][] LN_MANT = LogTable.getTable();
        // The mask keeps mantissa bits 51 to 42, so shifting right by 42 gives a table index from
        // 0 to 1023. For example, x = 1.5 has a top mantissa bit pattern of 1000000000, which
        // gives index 512.
        final long masked_bits = bits & 0xffc0000000000L;
        double[] hiPrec_mant = LN_MANT[(int) (masked_bits >> 42)];
        // The remaining 42 mantissa bits.
        final double lowBits = bits & 0x3ffffffffffL;
        // xscalescale is the mantissa value at the table point, so xs = lowBits / xscalescale
        // satisfies mantissa = point * (1 + xs). Only ln(1 + xs) then remains to be added to the
        // table entry.
        final double xscalescale = masked_bits + 4.503599627370496E15;
        final double xs = lowBits / xscalescale;

        double lnza;
        double lnzb;

        // The high-precision path splits xs into xsq_hi and a low part. tmplo is recomputed from
        // lowBits, which recovers the rounding lost in the division, and the logTableLow
        // coefficients are then applied in Horner form.
        if (hiPrec != null) {
            final double tmphi = xs * 1.073741824E9;
            double xsq_hi = xs + tmphi - tmphi;
            double xsq_lo = xs - xsq_hi;
            double tmplo = (lowBits - xsq_hi * xscalescale - xsq_lo * xscalescale) / xscalescale + xsq_lo;

            double[] lastEntry = logTableLow[logTableLow.length - 1];
            double ya = lastEntry[0];
            double yb = lastEntry[1];

            for (int i = logTableLow.length - 2; i >= 0; --i) {
                double prod = ya * xsq_hi;
                double split = prod * 1.073741824E9;
                double prodHi = prod + split - split;
                final double[] table_entry = logTableLow[i];
                double sumHi = prodHi + table_entry[0];
                double sumLo = prod - prodHi + (yb * tmplo + (yb * xsq_hi + ya * tmplo)) + table_entry[1];
                double sumSplit = sumHi * 1.073741824E9;
                ya = sumHi + sumSplit - sumSplit;
                yb = sumHi - ya + sumLo;
            }

            double a = ya * xsq_hi;
            double b = yb * tmplo + (xsq_hi * yb + ya * tmplo);
            lnza = a + b;
            // lnzb is the rounding error lost when a and b were added into lnza.
            lnzb = -(lnza - a - b);
        } else {
            // Single-precision polynomial for ln(1 + xs), with no low part.
            lnza = (((((-0.16624882440418567 * xs + 0.19999954120254515) * xs + -0.2499999997677497) * xs
                    + 0.3333333333332802) * xs + -0.5) * xs + 1.0) * xs;
            lnzb = 0.0;
        }

        double expAsDouble = exp;
        // The exponent is multiplied by a constant stored as a high part (here) and a low part
        // (yb). These are added one at a time together with the table value and the series.
        double ya = 0.6931470632553101 * expAsDouble;
        double mantA = hiPrec_mant[0];
        double sum1 = ya + mantA;
        double sum2 = sum1 + lnza;
        double yb = expAsDouble * 1.1730463525082348E-7;
        double sum3 = sum2 + yb;
        double mantB = hiPrec_mant[1];
        double sum4 = sum3 + mantB;
        double result = sum4 + lnzb;
        // Each -(new - old - addend) term is the rounding error of one addition. Their total keeps
        // bits that result alone would lose; hiPrec receives result and error separately.
        double error = -(sum1 - ya - mantA) + 0.0 + -(sum2 - sum1 - lnza) + -(sum3 - sum2 - yb)
                + -(sum4 - sum3 - mantB) + -(result - sum4 - lnzb);

        if (hiPrec != null) {
            hiPrec[0] = result;
            hiPrec[1] = error;
        }

        return result + error;
    }

    /**
     * Uses no extra term and requests no high/low output.
     */
    public static double exp(double x) {
        return exp(x, 0.0, null);
    }

    public static class ExpTable {
        public static final double[] values = TableData.buildExpValues();
        public static final double[] deltas = TableData.buildExpDeltas();

        public static double[] getValues() {
            return values;
        }

        public static double[] getDeltas() {
            return deltas;
        }
    }

    /**
     * The extra argument scales the result by (1 + extra) to first order. When hiPrecOut is given,
     * it receives a high part and a low part.
     */
    public static double exp(double x, double extra, double[] hiPrecOut) {
        double intPartA;
        double intPartB;
        // The cast truncates toward zero. For negative x the decrement below turns it into the
        // floor, so x - intVal is not negative. For example, -2.3 becomes -2 and then -3, leaving
        // 0.7.
        int intVal = (int) x;

        if (x < 0.0) {
            // Below -746 the result underflows to 0.
            if (x < -746d) {
                if (hiPrecOut != null) {
                    hiPrecOut[0] = 0.0;
                    hiPrecOut[1] = 0.0;
                }
                return 0.0;
            }
            // For very negative x, the call recurses with x shifted upward and then divides by a
            // constant, so the integer-part index stays inside the table.
            if (intVal < -709) {
                double result = exp(x + 40.19140625, extra, hiPrecOut);
                result /= 2.8504009514401178E17;
                if (hiPrecOut != null) {
                    hiPrecOut[0] /= 2.8504009514401178E17;
                    hiPrecOut[1] /= 2.8504009514401178E17;
                }
                return result;
            } else if (intVal == -709) {
                double result = exp(x + 1.494140625, extra, hiPrecOut);
                result /= 4.455505956692757;
                if (hiPrecOut != null) {
                    hiPrecOut[0] /= 4.455505956692757;
                    hiPrecOut[1] /= 4.455505956692757;
                }
                return result;
            }
            --intVal;
        } else {
            // An integer part above 709 overflows to positive infinity.
            if (intVal > 709) {
                if (hiPrecOut != null) {
                    hiPrecOut[0] = Double.POSITIVE_INFINITY;
                    hiPrecOut[1] = 0.0;
                }

                return Double.POSITIVE_INFINITY;
            }
        }

        // integer part tables are offset by 750
        intPartA = SinTable.getValues()[intVal + 750];
        // intVal lies between -709 and 709 here, so the index runs from 41 to 1459.
        intPartB = SinTable.getDeltas()[intVal + 750];

        // The fraction is counted in steps of 1/1024. For example, x = 2.5 gives intVal 2 and
        // intFrac 512.
        int intFrac = (int) ((x - intVal) * 1024.0);
        double fracPartA = ExpTable.getValues()[intFrac];
        double fracPartB = ExpTable.getDeltas()[intFrac];

        // epsilon is the remainder below one 1/1024 step. z is a polynomial that corrects the
        // table product for epsilon.
        double epsilon = x - (intVal + intFrac / 1024.0);
        double z = (((0.04168701738764507 * epsilon + 0.1666666505023083) * epsilon + 0.5000000000042687) * epsilon
                + 1.0) * epsilon + -3.940510424527919E-20;

        // a multiplies the high parts and b gathers the cross and low products, so a + b is the
        // product of the integer-part and fraction-part factors.
        double a = intPartA * fracPartA;
        double b = intPartB * fracPartB + (fracPartA * intPartB + intPartA * fracPartB);
        double tempC = b + a;

        // Returns infinity as soon as the table product overflows, before it is combined with z.
        // hiPrecOut is not written on this path.
        if (tempC == Double.POSITIVE_INFINITY) {
            return Double.POSITIVE_INFINITY;
        }

        double tempD;
        if (extra != 0.0) {
            double tempE = tempC * extra;
            tempD = tempC * z + (tempE * z + tempE);
        } else {
            tempD = tempC * z;
        }

        double result = tempD + b + a;

        if (hiPrecOut != null) {
            hiPrecOut[0] = a;
            // Repeats the extra correction used for result, so hiPrecOut[0] + hiPrecOut[1] matches
            // the returned value up to rounding.
            double tempF = tempC * extra;
            hiPrecOut[1] = tempC * z + (tempF * z + tempF) + b;
        }

        return result;
    }

    /**
     * Supplies the integer-part factors that exp reads at index intVal + 750.
     */
    public static class SinTable {
        public static final double[] values = TableData.buildSinValues();
        public static final double[] deltas = TableData.buildSinDeltas();

        public static double[] getValues() {
            return values;
        }

        public static double[] getDeltas() {
            return deltas;
        }
    }

    public static int min(int a, int b) {
        return (a <= b) ? a : b;
    }

    /**
     * If neither value is greater and they are not equal, one is NaN, so NaN is returned. Among
     * equal zeros, a of -0.0 yields b, so max(-0.0, 0.0) is 0.0.
     */
    public static double max(final double a, final double b) {
        if (a > b) {
            return a;
        }
        if (a < b) {
            return b;
        }
        if (a != b) {
            return Double.NaN;
        } else if (Double.doubleToRawLongBits(a) == Double.doubleToRawLongBits(-0.0d)) {
            return b;
        }

        return a;
    }

    /**
     * i is 1 for negative x. ~i + 1 is then all ones, so x ^ -1 + 1 equals -x; for example, -5
     * becomes 4 + 1 = 5. Long.MIN_VALUE stays negative because it overflows.
     */
    public static long abs(final long x) {
        final long i = x >>> 63;

        return (x ^ (~i + 1)) + i;
    }

    /**
     * Mirrors max: NaN propagates, and min(-0.0, 0.0) returns -0.0.
     */
    public static double min(final double a, final double b) {
        if (a > b) {
            return b;
        }
        if (a < b) {
            return a;
        }
        if (a != b) {
            return Double.NaN;
        } else if (Double.doubleToRawLongBits(a) == Double.doubleToRawLongBits(-0.0d)) {
            return a;
        }

        return b;
    }

    /**
     * Clears the sign bit, so abs(-0.0) is 0.0 and a NaN stays NaN.
     */
    public static double abs(final double x) {
        return Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0x7fffffffffffffffL);
    }

    public static double sqrt(final double a) {

        return Math.sqrt(a);
    }

    public static int max(int a, int b) {
        return (a <= b) ? b : a;
    }
}
