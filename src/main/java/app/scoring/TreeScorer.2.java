package app.scoring;

/**
 * Holds only static methods and no fields, so no state carries over between calls. scoreFeatures
 * returns an unbounded raw sum built from fixed decision trees, and sigmoid maps any double into
 * the range 0 to 1.
 */
public class TreeScorer {

    // Sums the outputs of a boosted ensemble of decision trees evaluated on the feature vector.
    public static double scoreFeatures(double[] f) {
        // f must be non-null and hold at least 16 entries. The trees read indices 0 through 15,
        // and the term13 tree reads f[15] on both sides of its root, so any shorter array always
        // throws ArrayIndexOutOfBoundsException. Entries past index 15 are never read. The method
        // only reads f and writes its own locals, so the array is never changed and concurrent
        // calls on one array do not interfere with each other. Every test has the form "value >=
        // threshold": a value exactly equal to a threshold takes the first branch, and NaN fails
        // every test, so a NaN feature always follows the else side of every split that reads it.
        double term1;
        // Each term is set on every path through its tree. Java's definite-assignment check
        // rejects a path that leaves a term unset, because the return statement reads every term.
        // As a running sample, take f[12]=30, f[15]=0.5, f[11]=5, f[1]=0.8 and f[6]=20. Here that
        // sample goes 23.575 yes, 1.085 no, 8.75 no, 31.25 no, 0.75 yes, and lands on 0.14285715.
        // Leaves in this tree range from -0.19935347 to 0.19375372.
        if (f[12] >= 23.575) {
            // The 1.085 cut on f[15] recurs in the term2 and term4 trees. Other trees cut f[15] at
            // 0.995, 0.765, 0.735 or 0.695, so an f[15] of 0.9 lands on the high side in some
            // trees and on the low side in others.
            if (f[15] >= 1.085) {
                if (f[1] >= 0.4175) {
                    if (f[11] >= 6.5) {
                        // On this path the sign of the leaf flips with f[0]. An f[0] of 0.05 gives
                        // 0.10341986, while 0.06 gives -0.1561644.
                        if (f[0] >= 0.05059524) {
                            term1 = -0.1561644;
                        } else {
                            term1 = 0.10341986;
                        }
                    } else {
                        // An f[6] of exactly 29.91894 counts as high and takes 0.00397351.
                        if (f[6] >= 29.91894) {
                            term1 = 0.00397351;
                        } else {
                            term1 = -0.1740042;
                        }
                    }
                } else {
                    // This cut is negative, so "high" means closer to zero. An f[3] of -0.7
                    // passes, and -0.8 fails.
                    if (f[3] >= -0.79545456) {
                        if (f[2] >= 0.55000615) {
                            term1 = -0.01205021;
                        } else {
                            term1 = -0.13304904;
                        }
                    } else {
                        if (f[4] >= 1.75) {
                            term1 = 0.008695653;
                        } else {
                            term1 = -0.15895025;
                        }
                    }
                }
            } else {
                if (f[11] >= 8.75) {
                    // f[12] is tested again with a tighter cut. It is already at least 23.575 on
                    // this path, so the else side covers only [23.575, 26.975).
                    if (f[12] >= 26.975) {
                        if (f[7] >= 34.5) {
                            term1 = 0.13976555;
                        } else {
                            term1 = 0.19375372;
                        }
                    } else {
                        // With f[11] at least 8.75, this splits it into [8.75, 15.25), which gives
                        // 0.015311005, and 15.25 or more, which gives 0.16207874.
                        if (f[11] >= 15.25) {
                            term1 = 0.16207874;
                        } else {
                            term1 = 0.015311005;
                        }
                    }
                } else {
                    // The else side covers f[12] in [23.575, 31.25). The sample takes that side
                    // because 30 is below 31.25.
                    if (f[12] >= 31.25) {
                        if (f[7] >= 44.0) {
                            term1 = -0.046153847;
                        } else {
                            term1 = 0.17037039;
                        }
                    } else {
                        if (f[1] >= 0.75) {
                            term1 = 0.14285715;
                        } else {
                            term1 = -0.17957447;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 16.25) {
                // Under the root's else, f[12] is below 23.575, so this node separates the band
                // [19.975, 23.575) from everything lower.
                if (f[12] >= 19.975) {
                    if (f[5] >= 20.5) {
                        if (f[11] >= 25.75) {
                            term1 = 0.16593407;
                        } else {
                            term1 = 0.04645341;
                        }
                    } else {
                        // f[11] is already at least 16.25 here, so the else leaf covers exactly
                        // [16.25, 21.5).
                        if (f[11] >= 21.5) {
                            term1 = -0.16190477;
                        } else {
                            term1 = -0.018536586;
                        }
                    }
                } else {
                    // f[14] is read only when f[12] is below 19.975 and f[11] is at least 16.25.
                    // Other inputs never reach this split.
                    if (f[14] >= 0.6339713) {
                        if (f[5] >= 29.25) {
                            term1 = 0.04205128;
                        } else {
                            term1 = -0.14721408;
                        }
                    } else {
                        if (f[1] >= 0.73) {
                            term1 = -0.07272728;
                        } else {
                            term1 = -0.1973905;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.585) {
                    // If f[4] holds whole numbers, the 0.5 cut separates 0 from 1 and above. The
                    // same reading applies to every cut on f[4] that ends in .5.
                    if (f[4] >= 0.5) {
                        // The cut is the double literal 0.16499999, not 0.165. An f[15] of exactly
                        // 0.165 passes, as does any value between the two. Rounding the literal
                        // would move values in that gap to the other leaf. The same holds for
                        // 0.35500002, 0.96500003, 0.84000003 and the other long literals below.
                        if (f[15] >= 0.16499999) {
                            term1 = -0.19386603;
                        } else {
                            term1 = -0.09201521;
                        }
                    } else {
                        if (f[2] >= 0.6256868) {
                            term1 = 0.020576132;
                        } else {
                            term1 = -0.098000005;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        // Both leaves are negative (-0.17820093 and -0.19935347), so this split
                        // only changes how far this tree pulls the sum down.
                        if (f[11] >= 10.75) {
                            term1 = -0.17820093;
                        } else {
                            term1 = -0.19935347;
                        }
                    } else {
                        if (f[1] >= 0.425) {
                            term1 = -0.115485564;
                        } else {
                            term1 = -0.18796624;
                        }
                    }
                }
            }
        }
        // This tree repeats tree 1's layout, but its root cut is 23.775 instead of 23.575. An
        // f[12] of 23.7 goes high in tree 1 and low here. The running sample gives 0.12465459
        // here: 23.775 yes, 1.085 no, 9.25 no, f[6] below 29.096981, f[1] at least 0.735.
        double term2;
        if (f[12] >= 23.775) {
            if (f[15] >= 1.085) {
                if (f[1] >= 0.4175) {
                    if (f[11] >= 6.5) {
                        if (f[0] >= 0.05059524) {
                            term2 = -0.14170903;
                        } else {
                            term2 = 0.09335288;
                        }
                    } else {
                        if (f[6] >= 29.91894) {
                            term2 = 0.003586701;
                        } else {
                            term2 = -0.15797286;
                        }
                    }
                } else {
                    // -0.7795454 is a different cut from tree 1's -0.79545456 at the matching
                    // node. An f[3] of -0.785 fails here but passes there.
                    if (f[3] >= -0.7795454) {
                        if (f[0] >= 0.03774929) {
                            term2 = -0.12043452;
                        } else {
                            term2 = -0.0042464635;
                        }
                    } else {
                        if (f[4] >= 1.75) {
                            term2 = 0.0063946024;
                        } else {
                            term2 = -0.13882415;
                        }
                    }
                }
            } else {
                if (f[11] >= 9.25) {
                    // f[9] is consulted only when f[1] is at least 0.765. Below 0.8153409 it turns
                    // the leaf negative (-0.06549008).
                    if (f[1] >= 0.765) {
                        if (f[9] >= 0.8153409) {
                            term2 = 0.14871274;
                        } else {
                            term2 = -0.06549008;
                        }
                    } else {
                        if (f[11] >= 13.25) {
                            term2 = 0.17634767;
                        } else {
                            term2 = 0.116794504;
                        }
                    }
                } else {
                    if (f[6] >= 29.096981) {
                        if (f[11] >= 7.25) {
                            term2 = 0.14918134;
                        } else {
                            term2 = -0.040981337;
                        }
                    } else {
                        if (f[1] >= 0.735) {
                            term2 = 0.12465459;
                        } else {
                            term2 = -0.1477534;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 16.25) {
                if (f[12] >= 19.975) {
                    // The f[5] cut is 21.5 here against 20.5 in tree 1. An f[5] of 21 is high
                    // there and low here.
                    if (f[5] >= 21.5) {
                        if (f[11] >= 25.75) {
                            term2 = 0.153992;
                        } else {
                            term2 = 0.041730527;
                        }
                    } else {
                        // This tree splits this node on f[13], where tree 1 used f[11] at 21.5.
                        if (f[13] >= 0.7291666) {
                            term2 = -0.01495216;
                        } else {
                            term2 = -0.15139286;
                        }
                    }
                } else {
                    if (f[14] >= 0.6339713) {
                        if (f[5] >= 29.25) {
                            term2 = 0.037949447;
                        } else {
                            term2 = -0.1334033;
                        }
                    } else {
                        if (f[1] >= 0.73) {
                            term2 = -0.06685175;
                        } else {
                            term2 = -0.17951952;
                        }
                    }
                }
            } else {
                // The f[1] cut is 0.655 here against 0.585 at the matching node of tree 1. An f[1]
                // of 0.6 goes high there and low here.
                if (f[1] >= 0.655) {
                    if (f[4] >= 0.5) {
                        if (f[15] >= 0.16499999) {
                            term2 = -0.17323472;
                        } else {
                            term2 = -0.06302017;
                        }
                    } else {
                        if (f[2] >= 0.62163746) {
                            term2 = 0.0437489;
                        } else {
                            term2 = -0.09642645;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        if (f[15] >= 0.14500001) {
                            term2 = -0.18150602;
                        } else {
                            term2 = -0.16267577;
                        }
                    } else {
                        if (f[1] >= 0.445) {
                            term2 = -0.090624265;
                        } else {
                            term2 = -0.1701312;
                        }
                    }
                }
            }
        }
        // The root cut is 23.025, the lowest of the first five roots. The running sample gives
        // 0.12700668: 23.025 yes, 0.995 no, 9.75 no, f[6] below 29.096981, f[1] at least 0.735.
        double term3;
        if (f[12] >= 23.025) {
            if (f[15] >= 0.995) {
                if (f[3] >= -0.7795454) {
                    if (f[0] >= 0.038098693) {
                        // Only an f[9] of at least 4.611686E18, or +Infinity, reaches -0.12099806.
                        // Every smaller finite value, and NaN, takes 0.09880436.
                        if (f[9] >= 4.611686E18) {
                            term3 = -0.12099806;
                        } else {
                            term3 = 0.09880436;
                        }
                    } else {
                        // f[7] is first read in this tree and only on this path. Below 4.5 the
                        // leaf turns from 0.059715547 to -0.14055811.
                        if (f[7] >= 4.5) {
                            term3 = 0.059715547;
                        } else {
                            term3 = -0.14055811;
                        }
                    }
                } else {
                    if (f[1] >= 0.515) {
                        if (f[11] >= 5.5) {
                            term3 = 0.0487503;
                        } else {
                            term3 = -0.13248287;
                        }
                    } else {
                        if (f[7] >= 5.5) {
                            term3 = -0.09939026;
                        } else {
                            term3 = -0.16454118;
                        }
                    }
                }
            } else {
                if (f[11] >= 9.75) {
                    if (f[12] >= 26.975) {
                        if (f[7] >= 33.5) {
                            term3 = 0.11456386;
                        } else {
                            term3 = 0.16354811;
                        }
                    } else {
                        if (f[11] >= 23.75) {
                            term3 = 0.15725332;
                        } else {
                            term3 = 0.07251679;
                        }
                    }
                } else {
                    if (f[6] >= 29.096981) {
                        if (f[11] >= 7.25) {
                            term3 = 0.13645677;
                        } else {
                            term3 = -0.037573893;
                        }
                    } else {
                        if (f[1] >= 0.735) {
                            term3 = 0.12700668;
                        } else {
                            term3 = -0.1359285;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 16.25) {
                // f[12] is already below 23.025 here, so this cut splits the low side at 18.975.
                if (f[12] >= 18.975) {
                    if (f[5] >= 21.5) {
                        if (f[3] >= -0.7227273) {
                            term3 = -0.008868362;
                        } else {
                            term3 = 0.09575192;
                        }
                    } else {
                        // This gives three f[12] bands on this path. [21.975, 23.025) gives
                        // -0.012969429, [18.975, 21.975) gives -0.14092809, and lower values go to
                        // the f[14] node.
                        if (f[12] >= 21.975) {
                            term3 = -0.012969429;
                        } else {
                            term3 = -0.14092809;
                        }
                    }
                } else {
                    if (f[14] >= 0.6339713) {
                        if (f[5] >= 29.25) {
                            term3 = 0.01728083;
                        } else {
                            term3 = -0.14807515;
                        }
                    } else {
                        if (f[1] >= 0.795) {
                            term3 = -0.08405746;
                        } else {
                            term3 = -0.16668867;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.585) {
                    if (f[4] >= 0.5) {
                        if (f[15] >= 0.16499999) {
                            term3 = -0.16311236;
                        } else {
                            term3 = -0.07751305;
                        }
                    } else {
                        // Tree 1 split this node on f[2]; this tree splits it on f[3], so its leaf
                        // no longer depends on f[2].
                        if (f[3] >= -0.79545456) {
                            term3 = 0.023147829;
                        } else {
                            term3 = -0.093850546;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        if (f[11] >= 10.75) {
                            term3 = -0.14916681;
                        } else {
                            term3 = -0.16771542;
                        }
                    } else {
                        // The literal 0.35500002 still lets an f[1] of exactly 0.355 pass to
                        // -0.11182677.
                        if (f[1] >= 0.35500002) {
                            term3 = -0.11182677;
                        } else {
                            term3 = -0.16078195;
                        }
                    }
                }
            }
        }
        // The root cut is 23.95. The running sample gives 0.11450382: 23.95 yes, 1.085 no, 8.75
        // no, f[12] below 30.25, f[1] at least 0.75.
        double term4;
        if (f[12] >= 23.95) {
            if (f[15] >= 1.085) {
                if (f[1] >= 0.4175) {
                    if (f[11] >= 5.5) {
                        if (f[0] >= 0.05059524) {
                            term4 = -0.12356343;
                        } else {
                            term4 = 0.07753132;
                        }
                    } else {
                        // The f[6] cut is 30.919884 here against 29.91894 in tree 1. An f[6] of
                        // 30.5 is high there and low here.
                        if (f[6] >= 30.919884) {
                            term4 = -0.0014334933;
                        } else {
                            term4 = -0.1436837;
                        }
                    }
                } else {
                    if (f[3] >= -0.79545456) {
                        if (f[2] >= 0.55000615) {
                            term4 = -0.010078274;
                        } else {
                            term4 = -0.104918435;
                        }
                    } else {
                        if (f[4] >= 1.75) {
                            term4 = 0.0200247;
                        } else {
                            term4 = -0.12313008;
                        }
                    }
                }
            } else {
                if (f[11] >= 8.75) {
                    if (f[11] >= 13.25) {
                        // f[9] is read here only for f[11] of at least 13.25. Below 0.5431677 the
                        // leaf drops from 0.1484556 to 0.014955622.
                        if (f[9] >= 0.5431677) {
                            term4 = 0.1484556;
                        } else {
                            term4 = 0.014955622;
                        }
                    } else {
                        if (f[6] >= 27.292774) {
                            term4 = 0.13024221;
                        } else {
                            term4 = -0.0105829695;
                        }
                    }
                } else {
                    if (f[12] >= 30.25) {
                        // This is the first read of f[10]. It matters only when f[12] is at least
                        // 30.25 and f[11] is below 8.75.
                        if (f[10] >= 0.17183164) {
                            term4 = 0.12379887;
                        } else {
                            term4 = -0.060780596;
                        }
                    } else {
                        if (f[1] >= 0.75) {
                            term4 = 0.11450382;
                        } else {
                            term4 = -0.14784901;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 16.25) {
                if (f[12] >= 19.45) {
                    if (f[5] >= 21.5) {
                        if (f[11] >= 25.75) {
                            term4 = 0.13556817;
                        } else {
                            term4 = 0.030115647;
                        }
                    } else {
                        if (f[13] >= 0.6246306) {
                            term4 = -0.02244178;
                        } else {
                            term4 = -0.14812317;
                        }
                    }
                } else {
                    if (f[14] >= 0.6485294) {
                        if (f[5] >= 29.5) {
                            term4 = 0.032247614;
                        } else {
                            term4 = -0.12260448;
                        }
                    } else {
                        if (f[1] >= 0.605) {
                            term4 = -0.10053082;
                        } else {
                            term4 = -0.1558659;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.585) {
                    if (f[4] >= 0.5) {
                        // f[12] is already below 23.95 here, so the band [22.25, 23.95) gets the
                        // much milder -0.022388939.
                        if (f[12] >= 22.25) {
                            term4 = -0.022388939;
                        } else {
                            term4 = -0.14667605;
                        }
                    } else {
                        if (f[3] >= -0.79545456) {
                            term4 = 0.017634524;
                        } else {
                            term4 = -0.08640346;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        // Both leaves are negative. The f[15] cut at 0.095 only chooses between
                        // -0.1573605 and -0.14024982.
                        if (f[15] >= 0.095) {
                            term4 = -0.1573605;
                        } else {
                            term4 = -0.14024982;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term4 = -0.11142724;
                        } else {
                            term4 = -0.15340053;
                        }
                    }
                }
            }
        }
        // This tree has the same root cut as tree 4 (23.95) but cuts f[15] at 0.765. The running
        // sample gives 0.10863191: 23.95 yes, 0.765 no, 8.75 no, f[12] below 30.75, f[1] at least
        // 0.75. The first five trees add up to 0.61765415 for that sample.
        double term5;
        if (f[12] >= 23.95) {
            if (f[15] >= 0.765) {
                if (f[3] >= -0.7795454) {
                    if (f[1] >= 0.415) {
                        // The f[0] cut here, 0.09458855, is higher than tree 1's 0.05059524. An
                        // f[0] of 0.07 takes the positive leaf here but the negative one at tree
                        // 1's f[0] node.
                        if (f[0] >= 0.09458855) {
                            term5 = -0.15054353;
                        } else {
                            term5 = 0.08635372;
                        }
                    } else {
                        if (f[2] >= 0.5800953) {
                            term5 = 0.003822441;
                        } else {
                            term5 = -0.08281212;
                        }
                    }
                } else {
                    if (f[1] >= 0.515) {
                        if (f[11] >= 5.5) {
                            term5 = 0.037788693;
                        } else {
                            term5 = -0.11314579;
                        }
                    } else {
                        if (f[7] >= 5.5) {
                            term5 = -0.08360627;
                        } else {
                            term5 = -0.1459737;
                        }
                    }
                }
            } else {
                if (f[11] >= 8.75) {
                    if (f[12] >= 26.975) {
                        if (f[7] >= 33.5) {
                            term5 = 0.09648068;
                        } else {
                            term5 = 0.14460006;
                        }
                    } else {
                        if (f[11] >= 16.25) {
                            term5 = 0.118982784;
                        } else {
                            term5 = 0.004990891;
                        }
                    }
                } else {
                    if (f[12] >= 30.75) {
                        if (f[10] >= 0.17183164) {
                            term5 = 0.100493394;
                        } else {
                            term5 = -0.046781186;
                        }
                    } else {
                        if (f[1] >= 0.75) {
                            term5 = 0.10863191;
                        } else {
                            term5 = -0.13716257;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 16.25) {
                if (f[12] >= 20.975) {
                    // This is the first read of f[8]. It applies only for f[12] in [20.975, 23.95)
                    // with f[11] at least 16.25.
                    if (f[8] >= 23.875) {
                        if (f[14] >= 0.890873) {
                            term5 = 0.04625595;
                        } else {
                            term5 = -0.105955355;
                        }
                    } else {
                        if (f[13] >= 0.62197804) {
                            term5 = 0.08816593;
                        } else {
                            term5 = -0.11469664;
                        }
                    }
                } else {
                    if (f[14] >= 0.6339713) {
                        // The negative leaf here goes to the higher f[3]. An f[3] of -0.75 gives
                        // -0.12238111, while -0.8 gives 0.018686624.
                        if (f[3] >= -0.7681818) {
                            term5 = -0.12238111;
                        } else {
                            term5 = 0.018686624;
                        }
                    } else {
                        if (f[1] >= 0.73) {
                            term5 = -0.050421067;
                        } else {
                            term5 = -0.14571743;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.655) {
                    if (f[4] >= 0.5) {
                        if (f[15] >= 0.345) {
                            term5 = -0.1450065;
                        } else {
                            term5 = -0.048722237;
                        }
                    } else {
                        if (f[2] >= 0.62163746) {
                            term5 = 0.042790942;
                        } else {
                            term5 = -0.08444383;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        if (f[11] >= 10.75) {
                            term5 = -0.12741362;
                        } else {
                            term5 = -0.14870311;
                        }
                    } else {
                        if (f[1] >= 0.425) {
                            term5 = -0.06848209;
                        } else {
                            term5 = -0.13860838;
                        }
                    }
                }
            }
        }
        // The root cut is 23.325. The running sample gives 0.051959313: 23.325 yes, 0.995 no,
        // 10.75 no, f[12] below 31.15, f[1] at least 0.655.
        double term6;
        if (f[12] >= 23.325) {
            if (f[15] >= 0.995) {
                if (f[7] >= 4.75) {
                    // Combined with the cut above, f[7] in [4.75, 43.5) is decided by f[6], and
                    // 43.5 and above is decided by f[1].
                    if (f[7] >= 43.5) {
                        if (f[1] >= 0.485) {
                            term6 = 0.0501676;
                        } else {
                            term6 = -0.066380285;
                        }
                    } else {
                        if (f[6] >= 26.391136) {
                            term6 = 0.1452859;
                        } else {
                            term6 = -0.037151642;
                        }
                    }
                } else {
                    if (f[8] >= 29.875) {
                        if (f[11] >= 4.5) {
                            term6 = 0.13142473;
                        } else {
                            term6 = -0.094803356;
                        }
                    } else {
                        // The literal 0.96500003 lets an f[1] of exactly 0.965 reach 0.03129291.
                        if (f[1] >= 0.96500003) {
                            term6 = 0.03129291;
                        } else {
                            term6 = -0.14767486;
                        }
                    }
                }
            } else {
                if (f[11] >= 10.75) {
                    if (f[1] >= 0.765) {
                        if (f[9] >= 0.8153409) {
                            term6 = 0.10854936;
                        } else {
                            term6 = -0.1005728;
                        }
                    } else {
                        if (f[12] >= 25.475) {
                            term6 = 0.1385098;
                        } else {
                            term6 = 0.09497362;
                        }
                    }
                } else {
                    if (f[12] >= 31.15) {
                        if (f[10] >= 0.17183164) {
                            term6 = 0.1362576;
                        } else {
                            term6 = -0.022201588;
                        }
                    } else {
                        if (f[1] >= 0.655) {
                            term6 = 0.051959313;
                        } else {
                            term6 = -0.10231209;
                        }
                    }
                }
            }
        } else {
            // On the low f[12] side this tree cuts f[11] at 18.25, not at the 16.25 used by the
            // earlier trees.
            if (f[11] >= 18.25) {
                if (f[13] >= 0.6246306) {
                    if (f[5] >= 29.25) {
                        if (f[3] >= -0.6318182) {
                            term6 = -0.10076516;
                        } else {
                            term6 = 0.12936427;
                        }
                    } else {
                        if (f[12] >= 21.525) {
                            term6 = 0.046429023;
                        } else {
                            term6 = -0.069469504;
                        }
                    }
                } else {
                    // Only the high f[2] side is split further. An f[2] below 0.45067698 ends at
                    // -0.046556022 with no further test.
                    if (f[2] >= 0.45067698) {
                        if (f[12] >= 22.775) {
                            term6 = -0.04729917;
                        } else {
                            term6 = -0.14231777;
                        }
                    } else {
                        term6 = -0.046556022;
                    }
                }
            } else {
                if (f[1] >= 0.565) {
                    if (f[4] >= 0.5) {
                        if (f[15] >= 0.345) {
                            term6 = -0.14027399;
                        } else {
                            term6 = -0.06488778;
                        }
                    } else {
                        if (f[2] >= 0.59043574) {
                            term6 = 0.0130078;
                        } else {
                            term6 = -0.085850045;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        if (f[12] >= 21.925) {
                            term6 = -0.11010851;
                        } else {
                            term6 = -0.14153677;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term6 = -0.09498116;
                        } else {
                            term6 = -0.13825749;
                        }
                    }
                }
            }
        }
        // The root cut is 22.675. The running sample gives 0.13951726: 22.675 yes, 0.765 no, 8.75
        // no, f[1] at least 0.775. f[12] is not read again on that path.
        double term7;
        if (f[12] >= 22.675) {
            if (f[15] >= 0.765) {
                if (f[11] >= 5.5) {
                    // f[11] is already at least 5.5 here. The band [5.5, 36.5) is decided by f[12]
                    // at 28.55, and 36.5 and above is decided by f[1].
                    if (f[11] >= 36.5) {
                        if (f[1] >= 0.35750002) {
                            term7 = 0.005519558;
                        } else {
                            term7 = -0.07561618;
                        }
                    } else {
                        if (f[12] >= 28.55) {
                            term7 = 0.14480194;
                        } else {
                            term7 = -0.013968586;
                        }
                    }
                } else {
                    if (f[6] >= 29.87235) {
                        if (f[7] >= 2.75) {
                            term7 = 0.035946887;
                        } else {
                            term7 = -0.09731748;
                        }
                    } else {
                        if (f[1] >= 0.845) {
                            term7 = -0.020731948;
                        } else {
                            term7 = -0.14021064;
                        }
                    }
                }
            } else {
                if (f[11] >= 8.75) {
                    if (f[12] >= 26.975) {
                        if (f[7] >= 34.5) {
                            term7 = 0.08069562;
                        } else {
                            term7 = 0.13151895;
                        }
                    } else {
                        if (f[11] >= 24.25) {
                            term7 = 0.13324805;
                        } else {
                            term7 = 0.043578338;
                        }
                    }
                } else {
                    // A high f[1] ends at 0.13951726 without looking at f[12]. Only an f[1] below
                    // 0.775 goes on to the 30.75 cut.
                    if (f[1] >= 0.775) {
                        term7 = 0.13951726;
                    } else {
                        if (f[12] >= 30.75) {
                            term7 = 0.032802425;
                        } else {
                            term7 = -0.12391261;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 18.25) {
                if (f[13] >= 0.69098145) {
                    // Together with the cut below, this gives three f[3] bands. -0.7227273 and up
                    // goes to the f[11] test, [-0.8954545, -0.7227273) gives 0.08285158, and lower
                    // values give -0.10930351.
                    if (f[3] >= -0.7227273) {
                        if (f[11] >= 26.5) {
                            term7 = 0.1010625;
                        } else {
                            term7 = -0.10006031;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term7 = 0.08285158;
                        } else {
                            term7 = -0.10930351;
                        }
                    }
                } else {
                    if (f[2] >= 0.43931335) {
                        if (f[14] >= 0.47352216) {
                            term7 = -0.034493443;
                        } else {
                            term7 = -0.13570346;
                        }
                    } else {
                        // An f[2] below 0.43931335 ends here directly, so f[14] is read only on
                        // the high f[2] side.
                        term7 = 0.016004486;
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    // An f[15] of at least 0.16499999 ends at -0.13641825. f[5] is consulted only
                    // below that cut.
                    if (f[15] >= 0.16499999) {
                        term7 = -0.13641825;
                    } else {
                        if (f[5] >= 30.5) {
                            term7 = 0.14959493;
                        } else {
                            term7 = -0.11959316;
                        }
                    }
                } else {
                    if (f[1] >= 0.445) {
                        if (f[3] >= -0.79545456) {
                            term7 = 0.00935221;
                        } else {
                            term7 = -0.09250494;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term7 = -0.10073028;
                        } else {
                            term7 = -0.13392735;
                        }
                    }
                }
            }
        }
        // This tree has the same root and f[15] cuts as tree 7, but cuts f[11] at 6.75 instead of
        // 5.5. An f[11] of 6 goes high there and low here. The running sample gives 0.0053256513:
        // 22.675 yes, 0.765 no, 13.25 no, f[12] below 30.425, f[1] at least 0.415.
        double term8;
        if (f[12] >= 22.675) {
            if (f[15] >= 0.765) {
                if (f[11] >= 6.75) {
                    if (f[11] >= 36.5) {
                        if (f[1] >= 0.485) {
                            term8 = 0.04100765;
                        } else {
                            term8 = -0.057362575;
                        }
                    } else {
                        if (f[6] >= 25.12352) {
                            term8 = 0.1264585;
                        } else {
                            term8 = -0.026268488;
                        }
                    }
                } else {
                    if (f[6] >= 29.87235) {
                        if (f[11] >= 4.5) {
                            term8 = 0.088843636;
                        } else {
                            term8 = -0.06728711;
                        }
                    } else {
                        if (f[1] >= 0.945) {
                            term8 = 0.12628163;
                        } else {
                            term8 = -0.13185023;
                        }
                    }
                }
            } else {
                if (f[11] >= 13.25) {
                    if (f[7] >= 33.5) {
                        if (f[11] >= 23.5) {
                            term8 = 0.11101206;
                        } else {
                            term8 = -0.16605522;
                        }
                    } else {
                        if (f[12] >= 25.3) {
                            term8 = 0.12752964;
                        } else {
                            term8 = 0.08309955;
                        }
                    }
                } else {
                    if (f[12] >= 30.425) {
                        // Here a higher f[1] gives the smaller leaf. An f[1] of 0.9 gives
                        // -0.0013779636, while 0.8 gives 0.122306965.
                        if (f[1] >= 0.855) {
                            term8 = -0.0013779636;
                        } else {
                            term8 = 0.122306965;
                        }
                    } else {
                        if (f[1] >= 0.415) {
                            term8 = 0.0053256513;
                        } else {
                            term8 = -0.11719427;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 18.25) {
                if (f[13] >= 0.69098145) {
                    if (f[5] >= 29.25) {
                        if (f[3] >= -0.6318182) {
                            term8 = -0.10914296;
                        } else {
                            term8 = 0.110716306;
                        }
                    } else {
                        if (f[11] >= 27.5) {
                            term8 = 0.13714825;
                        } else {
                            term8 = -0.05239125;
                        }
                    }
                } else {
                    if (f[2] >= 0.43931335) {
                        if (f[13] >= 0.6285266) {
                            term8 = -0.070540406;
                        } else {
                            term8 = -0.13149579;
                        }
                    } else {
                        // An f[2] below 0.43931335 ends here directly. The same cut ends a branch
                        // in tree 7.
                        term8 = 0.015126111;
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.16499999) {
                        term8 = -0.1316338;
                    } else {
                        if (f[5] >= 30.5) {
                            term8 = 0.13199969;
                        } else {
                            term8 = -0.11347945;
                        }
                    }
                } else {
                    if (f[1] >= 0.445) {
                        if (f[3] >= -0.79545456) {
                            term8 = 0.008409912;
                        } else {
                            term8 = -0.08561026;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term8 = -0.09482917;
                        } else {
                            term8 = -0.12871669;
                        }
                    }
                }
            }
        }
        // The root cut 22.075 is shared by the term9 through term13, term15 and term16 trees. The
        // running sample gives 0.007634291 here: 22.075 yes, 0.765 no, 13.25 no, f[12] below
        // 30.925, f[1] at least 0.415.
        double term9;
        if (f[12] >= 22.075) {
            if (f[15] >= 0.765) {
                if (f[3] >= -0.7795454) {
                    // The f[0] cut here is 0.06201923. It sits between the 0.05059524 and
                    // 0.09458855 cuts used at similar nodes of earlier trees.
                    if (f[0] >= 0.06201923) {
                        if (f[2] >= 0.5398518) {
                            term9 = 0.10641638;
                        } else {
                            term9 = -0.12617855;
                        }
                    } else {
                        if (f[7] >= 5.5) {
                            term9 = 0.043709714;
                        } else {
                            term9 = -0.09746246;
                        }
                    }
                } else {
                    if (f[6] >= 25.10233) {
                        if (f[1] >= 0.315) {
                            term9 = -0.013993527;
                        } else {
                            term9 = -0.08951024;
                        }
                    } else {
                        if (f[5] >= 12.5) {
                            term9 = -0.022726182;
                        } else {
                            term9 = -0.12885353;
                        }
                    }
                }
            } else {
                if (f[11] >= 13.25) {
                    if (f[7] >= 33.5) {
                        if (f[11] >= 23.5) {
                            term9 = 0.10440024;
                        } else {
                            term9 = -0.14560038;
                        }
                    } else {
                        if (f[12] >= 25.3) {
                            term9 = 0.1229715;
                        } else {
                            term9 = 0.076772094;
                        }
                    }
                } else {
                    if (f[12] >= 30.925) {
                        if (f[1] >= 0.855) {
                            term9 = 0.0047471137;
                        } else {
                            term9 = 0.118163265;
                        }
                    } else {
                        if (f[1] >= 0.415) {
                            term9 = 0.007634291;
                        } else {
                            term9 = -0.10450089;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 18.25) {
                if (f[13] >= 0.69098145) {
                    if (f[3] >= -0.7227273) {
                        if (f[11] >= 26.5) {
                            term9 = 0.08105171;
                        } else {
                            term9 = -0.101753846;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term9 = 0.07624629;
                        } else {
                            term9 = -0.108762935;
                        }
                    }
                } else {
                    // Both sides of this f[14] split end directly in leaves, with no third level.
                    if (f[14] >= 0.47352216) {
                        term9 = -0.029060975;
                    } else {
                        term9 = -0.12753616;
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    // The f[15] cut here is 0.435, where trees 7 and 8 used 0.16499999. An f[15]
                    // of 0.3 now goes on to the f[5] test instead of ending at once.
                    if (f[15] >= 0.435) {
                        term9 = -0.12782195;
                    } else {
                        if (f[5] >= 30.5) {
                            term9 = 0.11336142;
                        } else {
                            term9 = -0.11120999;
                        }
                    }
                } else {
                    if (f[1] >= 0.375) {
                        if (f[3] >= -0.79545456) {
                            term9 = 0.001318311;
                        } else {
                            term9 = -0.09502019;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term9 = -0.099056214;
                        } else {
                            term9 = -0.12528539;
                        }
                    }
                }
            }
        }
        // The running sample gives -0.00328329 here: 22.075 yes, 0.765 no, 13.25 no, f[6] below
        // 27.471657, f[1] at least 0.405. The first ten trees add up to about 0.8188 for that
        // sample.
        double term10;
        if (f[12] >= 22.075) {
            if (f[15] >= 0.765) {
                if (f[11] >= 6.25) {
                    if (f[11] >= 32.5) {
                        if (f[3] >= -0.79545456) {
                            term10 = -0.008844358;
                        } else {
                            term10 = -0.081494205;
                        }
                    } else {
                        if (f[6] >= 27.460114) {
                            term10 = 0.13232173;
                        } else {
                            term10 = 0.004370156;
                        }
                    }
                } else {
                    if (f[6] >= 29.87235) {
                        if (f[7] >= 2.75) {
                            term10 = 0.053083926;
                        } else {
                            term10 = -0.08160093;
                        }
                    } else {
                        if (f[1] >= 0.945) {
                            term10 = 0.12212461;
                        } else {
                            term10 = -0.122475766;
                        }
                    }
                }
            } else {
                if (f[11] >= 13.25) {
                    if (f[1] >= 0.765) {
                        if (f[9] >= 0.8116554) {
                            term10 = 0.08400087;
                        } else {
                            term10 = -0.08134988;
                        }
                    } else {
                        if (f[12] >= 24.375) {
                            term10 = 0.119655214;
                        } else {
                            term10 = 0.062912755;
                        }
                    }
                } else {
                    if (f[6] >= 27.471657) {
                        if (f[1] >= 0.865) {
                            term10 = -0.031398978;
                        } else {
                            term10 = 0.0985024;
                        }
                    } else {
                        if (f[1] >= 0.405) {
                            term10 = -0.00328329;
                        } else {
                            term10 = -0.12036865;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 18.25) {
                // At this node trees 7 to 9 split on f[13]; this tree and term12's split on f[9]
                // at 0.6348485.
                if (f[9] >= 0.6348485) {
                    if (f[3] >= -0.75) {
                        if (f[11] >= 26.5) {
                            term10 = 0.07203366;
                        } else {
                            term10 = -0.09295872;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term10 = 0.08708904;
                        } else {
                            term10 = -0.09939786;
                        }
                    }
                } else {
                    if (f[11] >= 20.5) {
                        if (f[12] >= 20.975) {
                            term10 = -0.07214114;
                        } else {
                            term10 = -0.12614815;
                        }
                    } else {
                        // For f[11] in [18.25, 20.5) with f[9] below 0.6348485, this positive leaf
                        // sits between negative neighbours.
                        term10 = 0.102838196;
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.435) {
                        term10 = -0.12437866;
                    } else {
                        if (f[5] >= 30.5) {
                            term10 = 0.10178759;
                        } else {
                            term10 = -0.106311895;
                        }
                    }
                } else {
                    if (f[1] >= 0.375) {
                        if (f[3] >= -0.79545456) {
                            term10 = 0.0011868126;
                        } else {
                            term10 = -0.0892806;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term10 = -0.09396876;
                        } else {
                            term10 = -0.121448115;
                        }
                    }
                }
            }
        }
        // This tree branches on f[7] at 10.25 where the earlier trees used f[11]. Extending the
        // sample with f[7]=5 gives -0.08925409: f[7] low, f[6] below 29.095995, f[1] below 0.895.
        double term11;
        if (f[12] >= 22.075) {
            if (f[15] >= 0.765) {
                if (f[7] >= 4.75) {
                    if (f[7] >= 43.5) {
                        if (f[2] >= 0.52659875) {
                            term11 = -0.013641979;
                        } else {
                            term11 = -0.10752549;
                        }
                    } else {
                        if (f[6] >= 26.391136) {
                            term11 = 0.10969122;
                        } else {
                            term11 = -0.034896348;
                        }
                    }
                } else {
                    if (f[8] >= 29.375) {
                        if (f[11] >= 4.5) {
                            term11 = 0.10749173;
                        } else {
                            term11 = -0.069598116;
                        }
                    } else {
                        if (f[7] >= 3.25) {
                            term11 = -0.089113995;
                        } else {
                            term11 = -0.12584825;
                        }
                    }
                }
            } else {
                if (f[7] >= 10.25) {
                    if (f[12] >= 26.975) {
                        if (f[7] >= 34.5) {
                            term11 = 0.058214094;
                        } else {
                            term11 = 0.115952194;
                        }
                    } else {
                        if (f[11] >= 24.25) {
                            term11 = 0.11481966;
                        } else {
                            term11 = 0.026765956;
                        }
                    }
                } else {
                    // The cut 29.095995 is just under the 29.096981 used in trees 2 and 3. An f[6]
                    // of 29.0965 passes here and fails there.
                    if (f[6] >= 29.095995) {
                        if (f[11] >= 7.25) {
                            term11 = 0.10518717;
                        } else {
                            term11 = -0.03447128;
                        }
                    } else {
                        if (f[1] >= 0.895) {
                            term11 = 0.1460893;
                        } else {
                            term11 = -0.08925409;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 18.25) {
                if (f[13] >= 0.729716) {
                    if (f[3] >= -0.7227273) {
                        if (f[11] >= 26.5) {
                            term11 = 0.075752094;
                        } else {
                            term11 = -0.08630958;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term11 = 0.0649709;
                        } else {
                            term11 = -0.0911355;
                        }
                    }
                } else {
                    if (f[14] >= 0.3702107) {
                        if (f[2] >= 0.7377245) {
                            term11 = -0.11814672;
                        } else {
                            term11 = 0.0019473368;
                        }
                    } else {
                        term11 = -0.12150218;
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.435) {
                        term11 = -0.12141397;
                    } else {
                        if (f[5] >= 30.5) {
                            term11 = 0.09190378;
                        } else {
                            term11 = -0.10179102;
                        }
                    }
                } else {
                    if (f[1] >= 0.335) {
                        if (f[3] >= -0.79545456) {
                            term11 = -0.0031298702;
                        } else {
                            term11 = -0.09048315;
                        }
                    } else {
                        if (f[3] >= -0.7409091) {
                            term11 = -0.09390593;
                        } else {
                            term11 = -0.11824685;
                        }
                    }
                }
            }
        }
        // The structure differs from tree 11 from the second level down. The leaf values mostly
        // stay within about ±0.13.
        double term12;
        if (f[12] >= 22.075) {
            if (f[15] >= 0.765) {
                if (f[3] >= -0.7590909) {
                    if (f[0] >= 0.12632978) {
                        // Nested f[0] cuts make a band. [0.12632978, 0.29285717) gives -0.1336419,
                        // and 0.29285717 and above gives -0.028608808.
                        if (f[0] >= 0.29285717) {
                            term12 = -0.028608808;
                        } else {
                            term12 = -0.1336419;
                        }
                    } else {
                        if (f[7] >= 3.5) {
                            term12 = 0.03231888;
                        } else {
                            term12 = -0.11091542;
                        }
                    }
                } else {
                    if (f[1] >= 0.315) {
                        if (f[11] >= 7.5) {
                            // The leaf 8.514633e-05 is close to zero, so inputs that reach it get
                            // almost nothing from this tree.
                            term12 = 8.514633e-05;
                        } else {
                            term12 = -0.09158629;
                        }
                    } else {
                        if (f[4] >= 1.5) {
                            term12 = 0.02422516;
                        } else {
                            term12 = -0.094699875;
                        }
                    }
                }
            } else {
                if (f[11] >= 14.25) {
                    if (f[7] >= 33.5) {
                        if (f[11] >= 24.5) {
                            term12 = 0.09332826;
                        } else {
                            term12 = -0.12447744;
                        }
                    } else {
                        if (f[12] >= 25.025) {
                            term12 = 0.11316872;
                        } else {
                            term12 = 0.06579343;
                        }
                    }
                } else {
                    if (f[8] >= 29.55) {
                        if (f[1] >= 0.865) {
                            term12 = 0.0016959691;
                        } else {
                            term12 = 0.1004532;
                        }
                    } else {
                        if (f[1] >= 0.405) {
                            term12 = 0.00025338712;
                        } else {
                            term12 = -0.10354384;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 18.25) {
                if (f[9] >= 0.6348485) {
                    if (f[3] >= -0.75) {
                        if (f[11] >= 26.5) {
                            term12 = 0.06262671;
                        } else {
                            term12 = -0.080093585;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term12 = 0.074425794;
                        } else {
                            term12 = -0.083755076;
                        }
                    }
                } else {
                    if (f[11] >= 20.5) {
                        if (f[12] >= 20.975) {
                            term12 = -0.064246655;
                        } else {
                            term12 = -0.120681204;
                        }
                    } else {
                        // For f[11] in [18.25, 20.5) this positive leaf ends the path directly,
                        // matching the same spot in the term10 tree.
                        term12 = 0.10172539;
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.435) {
                        if (f[11] >= 9.25) {
                            term12 = -0.10474137;
                        } else {
                            term12 = -0.11915745;
                        }
                    } else {
                        if (f[14] >= 0.82843137) {
                            term12 = -0.05357617;
                        } else {
                            term12 = -0.11326795;
                        }
                    }
                } else {
                    if (f[1] >= 0.415) {
                        if (f[6] >= 23.65953) {
                            term12 = -0.0029432205;
                        } else {
                            term12 = -0.11221754;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term12 = -0.07864156;
                        } else {
                            term12 = -0.11477633;
                        }
                    }
                }
            }
        }
        // On the low f[12] side this tree splits first on f[15] at 0.185, not on f[11]. Both sides
        // of the root therefore read f[15].
        double term13;
        if (f[12] >= 22.075) {
            if (f[15] >= 0.735) {
                // f[5] is cut at 3.1666665, not on a half step. An f[5] of 3 goes low and 3.2 goes
                // high.
                if (f[5] >= 3.1666665) {
                    if (f[1] >= 0.345) {
                        if (f[0] >= 0.09413068) {
                            term13 = -0.13088137;
                        } else {
                            term13 = 0.036867958;
                        }
                    } else {
                        if (f[2] >= 0.55000615) {
                            term13 = -0.022673778;
                        } else {
                            term13 = -0.11115203;
                        }
                    }
                } else {
                    if (f[6] >= 29.87235) {
                        if (f[7] >= 2.75) {
                            term13 = 0.036836218;
                        } else {
                            term13 = -0.060611963;
                        }
                    } else {
                        // Both leaves are negative. f[14] only chooses between -0.14795575 and
                        // -0.11755576.
                        if (f[14] >= 0.41958043) {
                            term13 = -0.14795575;
                        } else {
                            term13 = -0.11755576;
                        }
                    }
                }
            } else {
                if (f[12] >= 26.975) {
                    if (f[11] >= 13.25) {
                        if (f[7] >= 34.5) {
                            term13 = 0.05429698;
                        } else {
                            term13 = 0.11181622;
                        }
                    } else {
                        // This applies only when f[12] is already at least 26.975. Values of 31.95
                        // and above turn the leaf from -0.0102235535 to 0.10133126.
                        if (f[12] >= 31.95) {
                            term13 = 0.10133126;
                        } else {
                            term13 = -0.0102235535;
                        }
                    }
                } else {
                    if (f[11] >= 24.25) {
                        if (f[13] >= 0.6165159) {
                            term13 = 0.11450338;
                        } else {
                            term13 = -0.16658667;
                        }
                    } else {
                        if (f[7] >= 33.5) {
                            term13 = -0.13789463;
                        } else {
                            term13 = 0.023693232;
                        }
                    }
                }
            }
        } else {
            if (f[15] >= 0.185) {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.805) {
                        term13 = -0.11666902;
                    } else {
                        if (f[5] >= 29.5) {
                            term13 = 0.053150028;
                        } else {
                            term13 = -0.102533795;
                        }
                    }
                } else {
                    if (f[1] >= 0.335) {
                        if (f[3] >= -0.79545456) {
                            term13 = -0.0041126115;
                        } else {
                            term13 = -0.082054645;
                        }
                    } else {
                        if (f[3] >= -0.7409091) {
                            term13 = -0.08663758;
                        } else {
                            term13 = -0.11264783;
                        }
                    }
                }
            } else {
                if (f[5] >= 29.25) {
                    if (f[1] >= 0.515) {
                        if (f[3] >= -0.5909091) {
                            term13 = -0.07880023;
                        } else {
                            term13 = 0.1426481;
                        }
                    } else {
                        if (f[7] >= 23.5) {
                            term13 = -0.12046274;
                        } else {
                            term13 = 0.027854329;
                        }
                    }
                } else {
                    if (f[12] >= 20.775) {
                        if (f[8] >= 22.05) {
                            term13 = -0.0989189;
                        } else {
                            term13 = 0.024421647;
                        }
                    } else {
                        // The largest leaf of this tree, 0.22111712, needs f[12] below 20.775,
                        // f[15] below 0.185, f[5] below 29.25 and f[6] of at least 28.968765.
                        if (f[6] >= 28.968765) {
                            term13 = 0.22111712;
                        } else {
                            term13 = -0.09712229;
                        }
                    }
                }
            }
        }
        // The root cut 24.025 is the highest f[12] root cut in the ensemble. An f[12] of 24.0
        // takes the high side in every other f[12]-rooted tree but the low side here.
        double term14;
        if (f[12] >= 24.025) {
            if (f[15] >= 0.765) {
                if (f[1] >= 0.345) {
                    if (f[0] >= 0.09458855) {
                        // Under the 0.345 cut above, this makes a narrow band. f[1] in [0.345,
                        // 0.35500002) gives 0.006867011, and higher values give -0.12932208.
                        if (f[1] >= 0.35500002) {
                            term14 = -0.12932208;
                        } else {
                            term14 = 0.006867011;
                        }
                    } else {
                        if (f[11] >= 6.75) {
                            term14 = 0.04674243;
                        } else {
                            term14 = -0.06585306;
                        }
                    }
                } else {
                    if (f[4] >= 1.5) {
                        if (f[3] >= -0.7227273) {
                            term14 = -0.1406596;
                        } else {
                            // With f[4] at least 1.5, the sign follows f[3]. -0.7 gives
                            // -0.1406596, while -0.8 gives 0.16312651.
                            term14 = 0.16312651;
                        }
                    } else {
                        // f[12] is already at least 24.025 here, so only values of 39.5 and above
                        // take -0.07950308.
                        if (f[12] >= 39.5) {
                            term14 = -0.07950308;
                        } else {
                            term14 = 0.0036126745;
                        }
                    }
                }
            } else {
                if (f[11] >= 13.25) {
                    if (f[1] >= 0.765) {
                        if (f[7] >= 19.5) {
                            term14 = -0.027231976;
                        } else {
                            term14 = 0.08682162;
                        }
                    } else {
                        if (f[4] >= 1.5) {
                            term14 = -0.13568476;
                        } else {
                            term14 = 0.10875267;
                        }
                    }
                } else {
                    if (f[12] >= 31.95) {
                        if (f[7] >= 31.5) {
                            term14 = -0.06671685;
                        } else {
                            term14 = 0.107141435;
                        }
                    } else {
                        if (f[3] >= -0.7681818) {
                            term14 = -0.07019146;
                        } else {
                            term14 = 0.023083162;
                        }
                    }
                }
            }
        } else {
            if (f[11] >= 16.25) {
                if (f[12] >= 18.975) {
                    if (f[5] >= 29.25) {
                        if (f[1] >= 0.515) {
                            term14 = 0.13185656;
                        } else {
                            term14 = 0.06283237;
                        }
                    } else {
                        if (f[8] >= 24.025) {
                            term14 = -0.07934301;
                        } else {
                            term14 = 0.023806881;
                        }
                    }
                } else {
                    if (f[1] >= 0.515) {
                        if (f[5] >= 29.25) {
                            term14 = 0.060094673;
                        } else {
                            term14 = -0.115605794;
                        }
                    } else {
                        if (f[12] >= 17.975) {
                            term14 = -0.0733657;
                        } else {
                            term14 = -0.11464029;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.585) {
                    if (f[2] >= 0.5815314) {
                        if (f[10] >= 0.6125) {
                            term14 = 0.013215466;
                        } else {
                            term14 = -0.0834606;
                        }
                    } else {
                        if (f[4] >= 0.5) {
                            term14 = -0.11949594;
                        } else {
                            term14 = -0.06943288;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        if (f[11] >= 10.75) {
                            term14 = -0.0866324;
                        } else {
                            term14 = -0.11471661;
                        }
                    } else {
                        if (f[1] >= 0.305) {
                            term14 = -0.055140313;
                        } else {
                            term14 = -0.106282376;
                        }
                    }
                }
            }
        }
        // Apart from the root, the first f[15] cut and the high f[15] subtree, the cuts repeat
        // those of the term13 tree. Only the leaf values differ, for example 0.20494182 here
        // against 0.22111712 there. The first f[15] cut is 0.695 here against 0.735 there, so an
        // f[15] of 0.7 goes high here and low there.
        double term15;
        if (f[12] >= 22.075) {
            if (f[15] >= 0.695) {
                if (f[3] >= -0.7795454) {
                    if (f[0] >= 0.12632978) {
                        if (f[4] >= 0.5) {
                            term15 = -0.12502854;
                        } else {
                            term15 = -0.07173931;
                        }
                    } else {
                        if (f[7] >= 6.5) {
                            term15 = 0.031523403;
                        } else {
                            term15 = -0.06423758;
                        }
                    }
                } else {
                    if (f[6] >= 25.10233) {
                        if (f[6] >= 38.17479) {
                            term15 = -0.058969807;
                        } else {
                            term15 = 0.011982737;
                        }
                    } else {
                        if (f[5] >= 17.5) {
                            term15 = 0.070777565;
                        } else {
                            term15 = -0.10849593;
                        }
                    }
                }
            } else {
                if (f[12] >= 26.975) {
                    if (f[11] >= 13.25) {
                        if (f[7] >= 34.5) {
                            term15 = 0.045202356;
                        } else {
                            term15 = 0.10709949;
                        }
                    } else {
                        if (f[12] >= 31.95) {
                            term15 = 0.09388816;
                        } else {
                            term15 = -0.005692751;
                        }
                    }
                } else {
                    if (f[11] >= 24.25) {
                        if (f[13] >= 0.6165159) {
                            term15 = 0.10937524;
                        } else {
                            term15 = -0.1533042;
                        }
                    } else {
                        if (f[7] >= 33.5) {
                            term15 = -0.12605193;
                        } else {
                            term15 = 0.019263523;
                        }
                    }
                }
            }
        } else {
            if (f[15] >= 0.185) {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.805) {
                        term15 = -0.11300818;
                    } else {
                        if (f[5] >= 29.5) {
                            term15 = 0.04606965;
                        } else {
                            term15 = -0.09666339;
                        }
                    }
                } else {
                    if (f[1] >= 0.335) {
                        if (f[3] >= -0.79545456) {
                            // This leaf, 0.0007036098, has the opposite sign to the matching leaf
                            // of the term13 tree. The paired trees do not always push the sum the
                            // same way.
                            term15 = 0.0007036098;
                        } else {
                            term15 = -0.074977696;
                        }
                    } else {
                        if (f[3] >= -0.7409091) {
                            term15 = -0.077786826;
                        } else {
                            term15 = -0.10801732;
                        }
                    }
                }
            } else {
                if (f[5] >= 29.25) {
                    if (f[1] >= 0.515) {
                        if (f[3] >= -0.5909091) {
                            term15 = -0.07810124;
                        } else {
                            term15 = 0.13026275;
                        }
                    } else {
                        if (f[7] >= 23.5) {
                            term15 = -0.111534156;
                        } else {
                            term15 = 0.027045636;
                        }
                    }
                } else {
                    if (f[12] >= 20.775) {
                        if (f[8] >= 22.05) {
                            term15 = -0.090704225;
                        } else {
                            term15 = 0.024860432;
                        }
                    } else {
                        if (f[6] >= 28.968765) {
                            term15 = 0.20494182;
                        } else {
                            term15 = -0.08963814;
                        }
                    }
                }
            }
        }
        // On the low f[12] side the f[15] cut is 0.29500002, higher than the 0.185 of trees 13 and
        // 15. An f[15] of 0.25 therefore goes low here but high in those trees.
        double term16;
        if (f[12] >= 22.075) {
            if (f[15] >= 0.695) {
                if (f[5] >= 3.1666665) {
                    if (f[1] >= 0.315) {
                        if (f[0] >= 0.06201923) {
                            term16 = -0.09567731;
                        } else {
                            term16 = 0.030781856;
                        }
                    } else {
                        if (f[4] >= 1.5) {
                            term16 = 0.04095294;
                        } else {
                            term16 = -0.05385688;
                        }
                    }
                } else {
                    if (f[6] >= 29.87235) {
                        if (f[7] >= 1.75) {
                            term16 = 0.017155746;
                        } else {
                            term16 = -0.07270073;
                        }
                    } else {
                        if (f[1] >= 0.84000003) {
                            term16 = -0.030262886;
                        } else {
                            term16 = -0.11812275;
                        }
                    }
                }
            } else {
                if (f[12] >= 27.975) {
                    if (f[6] >= 18.02462) {
                        if (f[11] >= 8.75) {
                            term16 = 0.10089727;
                        } else {
                            term16 = -0.062652074;
                        }
                    } else {
                        if (f[5] >= 24.5) {
                            term16 = 0.013403088;
                        } else {
                            // The leaf -0.4573441 needs f[12] of at least 27.975, f[15] below
                            // 0.695, f[6] below 18.02462 and f[5] below 24.5. It is more than
                            // twice the size of any other leaf in this tree, so on its own it can
                            // outweigh several other trees.
                            term16 = -0.4573441;
                        }
                    }
                } else {
                    if (f[11] >= 24.25) {
                        if (f[13] >= 0.6165159) {
                            term16 = 0.10783843;
                        } else {
                            term16 = -0.1182483;
                        }
                    } else {
                        if (f[7] >= 33.5) {
                            term16 = -0.124583416;
                        } else {
                            term16 = 0.026084436;
                        }
                    }
                }
            }
        } else {
            if (f[15] >= 0.29500002) {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.805) {
                        term16 = -0.111446835;
                    } else {
                        if (f[5] >= 29.5) {
                            term16 = 0.049693562;
                        } else {
                            term16 = -0.09720185;
                        }
                    }
                } else {
                    if (f[1] >= 0.335) {
                        if (f[6] >= 23.860525) {
                            term16 = -0.012063524;
                        } else {
                            term16 = -0.10280309;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term16 = -0.078074574;
                        } else {
                            term16 = -0.10717759;
                        }
                    }
                }
            } else {
                if (f[5] >= 22.5) {
                    if (f[12] >= 18.625) {
                        if (f[3] >= -0.8954545) {
                            term16 = 0.046519473;
                        } else {
                            term16 = -0.07543844;
                        }
                    } else {
                        if (f[5] >= 30.25) {
                            term16 = 0.07301867;
                        } else {
                            term16 = -0.0875889;
                        }
                    }
                } else {
                    if (f[14] >= 0.9069264) {
                        if (f[8] >= 13.7) {
                            term16 = -0.03572355;
                        } else {
                            // With f[14] of at least 0.9069264, an f[8] below 13.7 gives
                            // 0.20986882, while 13.7 and up gives -0.03572355.
                            term16 = 0.20986882;
                        }
                    } else {
                        if (f[6] >= 28.52951) {
                            term16 = 0.16198483;
                        } else {
                            term16 = -0.097057246;
                        }
                    }
                }
            }
        }
        // This tree roots on f[11] at 9.25 instead of f[12]. Most later trees also root on f[11],
        // except term25, term28, term31, term34, term37 and term40, which root on f[12].
        double term18;
        if (f[11] >= 9.25) {
            if (f[7] >= 33.5) {
                if (f[3] >= -0.79545456) {
                    if (f[0] >= 0.038098693) {
                        if (f[2] >= 0.5322618) {
                            term18 = 0.007499397;
                        } else {
                            term18 = -0.09790579;
                        }
                    } else {
                        if (f[11] >= 23.5) {
                            term18 = 0.028769353;
                        } else {
                            term18 = -0.11211838;
                        }
                    }
                } else {
                    if (f[4] >= 1.75) {
                        if (f[1] >= 0.14500001) {
                            term18 = -0.047540147;
                        } else {
                            // With f[7] of at least 33.5, f[3] below -0.79545456 and f[4] of at
                            // least 1.75, an f[1] below 0.14500001 gives 0.21317661. Higher values
                            // give -0.047540147.
                            term18 = 0.21317661;
                        }
                    } else {
                        if (f[2] >= 0.62047136) {
                            term18 = -0.054579288;
                        } else {
                            term18 = -0.11937481;
                        }
                    }
                }
            } else {
                if (f[12] >= 21.625) {
                    if (f[4] >= 1.5) {
                        if (f[7] >= 16.5) {
                            term18 = 0.14395846;
                        } else {
                            // f[7] is already below 33.5 here. The band below 16.5 with f[4] of at
                            // least 1.5 gives -0.24054538, one of the largest negative leaves.
                            term18 = -0.24054538;
                        }
                    } else {
                        if (f[12] >= 25.025) {
                            term18 = 0.097740255;
                        } else {
                            term18 = 0.036375917;
                        }
                    }
                } else {
                    if (f[5] >= 29.25) {
                        if (f[1] >= 0.515) {
                            term18 = 0.112896815;
                        } else {
                            term18 = -0.027582034;
                        }
                    } else {
                        if (f[12] >= 18.725) {
                            term18 = -0.03707645;
                        } else {
                            term18 = -0.09803831;
                        }
                    }
                }
            }
        } else {
            if (f[12] >= 29.6) {
                if (f[11] >= 4.5) {
                    if (f[6] >= 29.902534) {
                        if (f[1] >= 0.475) {
                            term18 = 0.08465189;
                        } else {
                            term18 = 0.14769088;
                        }
                    } else {
                        if (f[3] >= -0.68636364) {
                            term18 = 0.114763975;
                        } else {
                            term18 = -0.064728476;
                        }
                    }
                } else {
                    if (f[3] >= -0.7772727) {
                        if (f[1] >= 0.62) {
                            term18 = 0.19060557;
                        } else {
                            term18 = -0.009543978;
                        }
                    } else {
                        if (f[1] >= 0.505) {
                            term18 = -0.022931604;
                        } else {
                            term18 = -0.100672655;
                        }
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.415) {
                        if (f[8] >= 24.7) {
                            term18 = -0.12270031;
                        } else {
                            term18 = -0.110361315;
                        }
                    } else {
                        if (f[1] >= 0.735) {
                            term18 = 0.12327071;
                        } else {
                            term18 = -0.09497109;
                        }
                    }
                } else {
                    if (f[1] >= 0.375) {
                        if (f[6] >= 24.272297) {
                            term18 = -0.005753832;
                        } else {
                            term18 = -0.09055299;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term18 = -0.06630056;
                        } else {
                            term18 = -0.10436758;
                        }
                    }
                }
            }
        }
        double term19;
        // The root cut 8.833334 is not on a quarter step. An f[11] of 9.0 goes high here, low in
        // the term18 tree (9.25) and high in the term20 tree (8.25).
        if (f[11] >= 8.833334) {
            if (f[7] >= 33.5) {
                if (f[3] >= -0.79545456) {
                    if (f[0] >= 0.038098693) {
                        if (f[2] >= 0.5322618) {
                            term19 = 0.006745054;
                        } else {
                            term19 = -0.09286788;
                        }
                    } else {
                        if (f[11] >= 23.5) {
                            term19 = 0.026005074;
                        } else {
                            term19 = -0.102111235;
                        }
                    }
                } else {
                    if (f[4] >= 1.75) {
                        if (f[1] >= 0.14500001) {
                            term19 = -0.043408062;
                        } else {
                            term19 = 0.18506198;
                        }
                    } else {
                        if (f[2] >= 0.6042812) {
                            term19 = -0.05198728;
                        } else {
                            term19 = -0.11814369;
                        }
                    }
                }
            } else {
                if (f[12] >= 21.625) {
                    if (f[12] >= 27.525) {
                        // Once f[12] is at least 27.525, an f[8] below 24.575 flips this leaf from
                        // 0.10078994 to -0.13989991.
                        if (f[8] >= 24.575) {
                            term19 = 0.10078994;
                        } else {
                            term19 = -0.13989991;
                        }
                    } else {
                        if (f[7] >= 14.75) {
                            term19 = 0.06778365;
                        } else {
                            term19 = -0.018474419;
                        }
                    }
                } else {
                    if (f[11] >= 19.5) {
                        if (f[3] >= -0.80454546) {
                            term19 = -0.05023582;
                        } else {
                            term19 = 0.07248051;
                        }
                    } else {
                        if (f[14] >= 0.8198052) {
                            term19 = -0.029789448;
                        } else {
                            term19 = -0.094075054;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.415) {
                    // Only f[12] of 34.25 or more reaches the f[5] test. Below that the path ends
                    // at -0.10973199.
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term19 = 0.112499736;
                        } else {
                            term19 = -0.07519903;
                        }
                    } else {
                        term19 = -0.10973199;
                    }
                } else {
                    if (f[1] >= 0.74) {
                        if (f[2] >= 0.6399168) {
                            term19 = 0.17962755;
                        } else {
                            term19 = 0.009816554;
                        }
                    } else {
                        if (f[6] >= 31.537563) {
                            term19 = 0.10384225;
                        } else {
                            term19 = -0.10592766;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.305) {
                    if (f[6] >= 24.273405) {
                        if (f[8] >= 4.5) {
                            term19 = 0.04416017;
                        } else {
                            term19 = -0.032904055;
                        }
                    } else {
                        // The sign here turns on f[5] alone: 0 gives 0.2418334, and 0.5 or more
                        // gives -0.107217886. Take f[11]=2, f[4]=0, f[1]=0.5, f[6]=20, f[5]=0.
                        // That input reaches 0.2418334 here, 0.2195816 in the term22 tree and
                        // 0.18812487 in the term26 tree, 0.64953987 in total.
                        if (f[5] >= 0.5) {
                            term19 = -0.107217886;
                        } else {
                            term19 = 0.2418334;
                        }
                    }
                } else {
                    if (f[12] >= 29.25) {
                        if (f[11] >= 2.5) {
                            term19 = 0.11762313;
                        } else {
                            term19 = -0.06732032;
                        }
                    } else {
                        if (f[3] >= -0.7409091) {
                            term19 = -0.07521744;
                        } else {
                            term19 = -0.10409695;
                        }
                    }
                }
            }
        }
        // The f[4] side below the root repeats the cuts of the term19 tree, but the low f[4] side
        // cuts f[3] at -0.7772727, where that tree cut f[6].
        double term20;
        if (f[11] >= 8.25) {
            if (f[7] >= 33.5) {
                if (f[3] >= -0.79545456) {
                    if (f[0] >= 0.038098693) {
                        // Inside the -0.79545456 cut, this makes a band. [-0.79545456, -0.7227273)
                        // gives 0.03142742, and higher values give -0.07856112.
                        if (f[3] >= -0.7227273) {
                            term20 = -0.07856112;
                        } else {
                            term20 = 0.03142742;
                        }
                    } else {
                        if (f[11] >= 23.5) {
                            term20 = 0.023502506;
                        } else {
                            term20 = -0.09326931;
                        }
                    }
                } else {
                    if (f[4] >= 1.75) {
                        if (f[1] >= 0.14500001) {
                            term20 = -0.039636914;
                        } else {
                            term20 = 0.1654;
                        }
                    } else {
                        if (f[2] >= 0.62047136) {
                            term20 = -0.045963828;
                        } else {
                            term20 = -0.10742269;
                        }
                    }
                }
            } else {
                if (f[12] >= 25.025) {
                    if (f[4] >= 1.5) {
                        if (f[7] >= 16.5) {
                            term20 = 0.112137154;
                        } else {
                            // The path f[12] of at least 25.025, f[4] of at least 1.5 and f[7]
                            // below 16.5 gives -0.22208714. The same three cuts give large
                            // negative leaves in the term18, term21, term22, term23 and term24
                            // trees.
                            term20 = -0.22208714;
                        }
                    } else {
                        if (f[8] >= 20.25) {
                            term20 = 0.09477229;
                        } else {
                            term20 = -0.14926206;
                        }
                    }
                } else {
                    if (f[7] >= 16.75) {
                        if (f[12] >= 18.7) {
                            term20 = 0.048072875;
                        } else {
                            term20 = -0.056853976;
                        }
                    } else {
                        if (f[14] >= 0.84292763) {
                            term20 = 0.0028673415;
                        } else {
                            term20 = -0.08830404;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.415) {
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term20 = 0.10662287;
                        } else {
                            term20 = -0.072814144;
                        }
                    } else {
                        term20 = -0.10852951;
                    }
                } else {
                    if (f[1] >= 0.74) {
                        if (f[2] >= 0.6399168) {
                            term20 = 0.17008612;
                        } else {
                            term20 = 0.013700457;
                        }
                    } else {
                        if (f[6] >= 31.537563) {
                            term20 = 0.09399941;
                        } else {
                            term20 = -0.10405963;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.305) {
                    if (f[3] >= -0.7772727) {
                        if (f[6] >= 26.845188) {
                            term20 = 0.031831615;
                        } else {
                            term20 = -0.06285098;
                        }
                    } else {
                        if (f[1] >= 0.775) {
                            term20 = 0.09614884;
                        } else {
                            term20 = -0.06458348;
                        }
                    }
                } else {
                    if (f[12] >= 28.25) {
                        if (f[3] >= -0.8681818) {
                            term20 = 0.035147976;
                        } else {
                            term20 = -0.100729324;
                        }
                    } else {
                        if (f[3] >= -0.7409091) {
                            term20 = -0.072877906;
                        } else {
                            term20 = -0.10235711;
                        }
                    }
                }
            }
        }
        double term21;
        // The root cut is 10.833334. An f[11] of 10.5 goes low here but high in the term23 tree
        // (10.416666).
        if (f[11] >= 10.833334) {
            // f[11] is cut again inside its own high side. [10.833334, 32.75) goes by f[12], and
            // 32.75 and up goes by f[6].
            if (f[11] >= 32.75) {
                if (f[6] >= 20.999443) {
                    if (f[1] >= 0.425) {
                        if (f[2] >= 0.52659875) {
                            term21 = 0.04807694;
                        } else {
                            term21 = -0.06758326;
                        }
                    } else {
                        if (f[4] >= 1.75) {
                            term21 = 0.01880878;
                        } else {
                            term21 = -0.04340121;
                        }
                    }
                } else {
                    if (f[5] >= 24.5) {
                        if (f[7] >= 24.5) {
                            term21 = 0.10874768;
                        } else {
                            term21 = -0.103650175;
                        }
                    } else {
                        // Only an f[11] of at least 4.611686E18, or +Infinity, takes -0.18047637.
                        // Every other value reaching here, including NaN, takes -0.10531701.
                        if (f[11] >= 4.611686E18) {
                            term21 = -0.18047637;
                        } else {
                            term21 = -0.10531701;
                        }
                    }
                }
            } else {
                if (f[12] >= 25.025) {
                    if (f[4] >= 1.5) {
                        if (f[7] >= 16.5) {
                            term21 = 0.111451805;
                        } else {
                            term21 = -0.19284211;
                        }
                    } else {
                        if (f[1] >= 0.765) {
                            term21 = 0.029930858;
                        } else {
                            term21 = 0.10328052;
                        }
                    }
                } else {
                    if (f[14] >= 0.83356225) {
                        if (f[12] >= 19.9) {
                            term21 = 0.0517348;
                        } else {
                            term21 = -0.051187783;
                        }
                    } else {
                        if (f[11] >= 18.25) {
                            term21 = -0.004579885;
                        } else {
                            term21 = -0.08287083;
                        }
                    }
                }
            }
        } else {
            if (f[12] >= 29.05) {
                if (f[11] >= 4.5) {
                    if (f[6] >= 29.076141) {
                        if (f[1] >= 0.475) {
                            term21 = 0.060913134;
                        } else {
                            term21 = 0.13322501;
                        }
                    } else {
                        if (f[8] >= 29.25) {
                            term21 = -0.09196388;
                        } else {
                            term21 = 0.09920944;
                        }
                    }
                } else {
                    if (f[3] >= -0.7772727) {
                        if (f[1] >= 0.62) {
                            term21 = 0.15373787;
                        } else {
                            term21 = -0.015726222;
                        }
                    } else {
                        if (f[1] >= 0.505) {
                            term21 = -0.021343026;
                        } else {
                            term21 = -0.09438246;
                        }
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.695) {
                        if (f[8] >= 24.7) {
                            term21 = -0.12042191;
                        } else {
                            term21 = -0.10673609;
                        }
                    } else {
                        if (f[1] >= 0.725) {
                            term21 = 0.082588024;
                        } else {
                            term21 = -0.08560623;
                        }
                    }
                } else {
                    if (f[1] >= 0.305) {
                        if (f[3] >= -0.79545456) {
                            term21 = 0.0022488541;
                        } else {
                            term21 = -0.06275632;
                        }
                    } else {
                        if (f[3] >= -0.75) {
                            term21 = -0.06446388;
                        } else {
                            term21 = -0.10085125;
                        }
                    }
                }
            }
        }
        double term22;
        if (f[11] >= 8.25) {
            if (f[7] >= 33.5) {
                if (f[9] >= 0.48683298) {
                    if (f[0] >= 0.12632978) {
                        // Only an f[7] of at least 4.611686E18, or +Infinity, takes -0.11652126.
                        // All other values reaching this node take 0.07830719.
                        if (f[7] >= 4.611686E18) {
                            term22 = -0.11652126;
                        } else {
                            term22 = 0.07830719;
                        }
                    } else {
                        if (f[3] >= -0.7318182) {
                            term22 = 0.019186685;
                        } else {
                            term22 = -0.026662087;
                        }
                    }
                } else {
                    if (f[8] >= 30.175) {
                        if (f[10] >= 0.35446858) {
                            term22 = -0.08392533;
                        } else {
                            term22 = 0.13266833;
                        }
                    } else {
                        if (f[10] >= 0.45195195) {
                            term22 = 0.03626321;
                        } else {
                            term22 = -0.1132279;
                        }
                    }
                }
            } else {
                if (f[12] >= 25.025) {
                    if (f[4] >= 1.5) {
                        if (f[7] >= 16.5) {
                            term22 = 0.105725065;
                        } else {
                            term22 = -0.16821855;
                        }
                    } else {
                        if (f[8] >= 20.25) {
                            term22 = 0.08941179;
                        } else {
                            term22 = -0.13993268;
                        }
                    }
                } else {
                    if (f[12] >= 20.45) {
                        if (f[8] >= 25.225) {
                            term22 = -0.076582685;
                        } else {
                            term22 = 0.037413947;
                        }
                    } else {
                        if (f[5] >= 29.25) {
                            term22 = 0.01235577;
                        } else {
                            term22 = -0.07529911;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.735) {
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term22 = 0.100081384;
                        } else {
                            term22 = -0.06805595;
                        }
                    } else {
                        term22 = -0.1065011;
                    }
                } else {
                    if (f[6] >= 31.34518) {
                        if (f[7] >= 31.5) {
                            term22 = -0.09144104;
                        } else {
                            term22 = 0.16199239;
                        }
                    } else {
                        if (f[1] >= 0.75) {
                            term22 = 0.05778457;
                        } else {
                            term22 = -0.09899529;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.305) {
                    if (f[6] >= 24.273405) {
                        if (f[8] >= 4.5) {
                            term22 = 0.041727893;
                        } else {
                            term22 = -0.027295602;
                        }
                    } else {
                        if (f[5] >= 0.5) {
                            term22 = -0.10098624;
                        } else {
                            term22 = 0.2195816;
                        }
                    }
                } else {
                    if (f[12] >= 28.25) {
                        if (f[3] >= -0.8681818) {
                            term22 = 0.0343626;
                        } else {
                            term22 = -0.09574241;
                        }
                    } else {
                        if (f[3] >= -0.7409091) {
                            term22 = -0.06633585;
                        } else {
                            term22 = -0.098930545;
                        }
                    }
                }
            }
        }
        double term23;
        // The root cut is 10.416666. An f[11] of 10.5 goes high here and low in the term21 tree.
        if (f[11] >= 10.416666) {
            if (f[7] >= 33.5) {
                if (f[6] >= 20.601234) {
                    if (f[0] >= 0.12632978) {
                        if (f[7] >= 40.5) {
                            term23 = -0.11406727;
                        } else {
                            term23 = 0.07593982;
                        }
                    } else {
                        if (f[3] >= -0.79545456) {
                            term23 = 0.011068505;
                        } else {
                            term23 = -0.035379615;
                        }
                    }
                } else {
                    if (f[5] >= 23.5) {
                        // A high f[5] ends here at once. Only f[5] below 23.5 reaches the f[11]
                        // test against 4.611686E18.
                        term23 = 0.10638844;
                    } else {
                        if (f[11] >= 4.611686E18) {
                            term23 = -0.16831653;
                        } else {
                            term23 = -0.10498398;
                        }
                    }
                }
            } else {
                if (f[12] >= 25.025) {
                    if (f[4] >= 1.5) {
                        if (f[7] >= 16.5) {
                            term23 = 0.102882914;
                        } else {
                            term23 = -0.14906387;
                        }
                    } else {
                        if (f[7] >= 7.5) {
                            term23 = 0.08905552;
                        } else {
                            term23 = -0.12724596;
                        }
                    }
                } else {
                    if (f[14] >= 0.83356225) {
                        if (f[2] >= 0.79672587) {
                            term23 = 0.133932;
                        } else {
                            term23 = 0.03094991;
                        }
                    } else {
                        if (f[11] >= 19.5) {
                            term23 = 0.010496496;
                        } else {
                            term23 = -0.07198667;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.695) {
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term23 = 0.09703093;
                        } else {
                            term23 = -0.06600686;
                        }
                    } else {
                        // With f[15] of at least 0.695 and f[12] below 34.25, only an f[1] of
                        // 0.985 or more softens the leaf to -0.05805986.
                        if (f[1] >= 0.985) {
                            term23 = -0.05805986;
                        } else {
                            term23 = -0.10571313;
                        }
                    }
                } else {
                    if (f[1] >= 0.655) {
                        if (f[2] >= 0.6944685) {
                            term23 = 0.12663837;
                        } else {
                            term23 = -0.042265516;
                        }
                    } else {
                        if (f[6] >= 31.538681) {
                            term23 = 0.08819391;
                        } else {
                            term23 = -0.091817364;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.305) {
                    if (f[6] >= 27.165619) {
                        if (f[8] >= 4.5) {
                            term23 = 0.06816647;
                        } else {
                            term23 = -0.02474962;
                        }
                    } else {
                        if (f[10] >= 0.8819444) {
                            term23 = 0.078636505;
                        } else {
                            term23 = -0.082159236;
                        }
                    }
                } else {
                    if (f[12] >= 29.25) {
                        if (f[11] >= 2.5) {
                            term23 = 0.11824489;
                        } else {
                            term23 = -0.05788022;
                        }
                    } else {
                        if (f[3] >= -0.75) {
                            term23 = -0.057544705;
                        } else {
                            term23 = -0.09755674;
                        }
                    }
                }
            }
        }
        double term24;
        if (f[11] >= 8.25) {
            if (f[7] >= 33.5) {
                if (f[9] >= 0.5285948) {
                    if (f[14] >= 0.6809091) {
                        if (f[2] >= 0.51666874) {
                            term24 = -0.0034664192;
                        } else {
                            term24 = -0.073101915;
                        }
                    } else {
                        if (f[11] >= 25.5) {
                            term24 = 0.11346058;
                        } else {
                            term24 = -0.014864211;
                        }
                    }
                } else {
                    if (f[8] >= 30.175) {
                        if (f[11] >= 15.5) {
                            term24 = 0.1169421;
                        } else {
                            term24 = -0.078321956;
                        }
                    } else {
                        if (f[14] >= 0.6064311) {
                            term24 = -0.13653858;
                        } else {
                            term24 = -0.08775876;
                        }
                    }
                }
            } else {
                if (f[12] >= 25.025) {
                    if (f[4] >= 1.5) {
                        if (f[7] >= 16.5) {
                            term24 = 0.10020997;
                        } else {
                            term24 = -0.13428573;
                        }
                    } else {
                        if (f[8] >= 20.25) {
                            term24 = 0.08393635;
                        } else {
                            term24 = -0.13247208;
                        }
                    }
                } else {
                    if (f[7] >= 16.75) {
                        if (f[12] >= 16.95) {
                            term24 = 0.034662277;
                        } else {
                            term24 = -0.09613667;
                        }
                    } else {
                        if (f[14] >= 0.903125) {
                            term24 = 0.021622077;
                        } else {
                            term24 = -0.06658371;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.735) {
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term24 = 0.09118028;
                        } else {
                            term24 = -0.06404653;
                        }
                    } else {
                        term24 = -0.10462915;
                    }
                } else {
                    if (f[6] >= 31.34518) {
                        if (f[7] >= 31.5) {
                            term24 = -0.09130343;
                        } else {
                            term24 = 0.143546;
                        }
                    } else {
                        if (f[1] >= 0.575) {
                            term24 = -0.0022210176;
                        } else {
                            term24 = -0.10635754;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.305) {
                    if (f[3] >= -0.7772727) {
                        if (f[2] >= 0.6389164) {
                            term24 = 0.044062443;
                        } else {
                            term24 = -0.022741847;
                        }
                    } else {
                        if (f[1] >= 0.775) {
                            term24 = 0.09205899;
                        } else {
                            term24 = -0.055925187;
                        }
                    }
                } else {
                    if (f[3] >= -0.7409091) {
                        if (f[1] >= 0.245) {
                            term24 = 0.003140264;
                        } else {
                            term24 = -0.07730911;
                        }
                    } else {
                        if (f[12] >= 29.75) {
                            term24 = -0.027866304;
                        } else {
                            term24 = -0.09553067;
                        }
                    }
                }
            }
        }
        double term25;
        // This tree roots on f[12] at 21.525 and then on f[15] at 0.265. Those two cuts are not
        // reused together elsewhere.
        if (f[12] >= 21.525) {
            if (f[15] >= 0.265) {
                if (f[5] >= 3.1666665) {
                    if (f[1] >= 0.345) {
                        if (f[12] >= 28.875) {
                            term25 = 0.03250816;
                        } else {
                            term25 = -0.030102184;
                        }
                    } else {
                        // Within f[1] below 0.345, an f[4] of 3.5 or more gives -0.12745126.
                        // Smaller values give only -0.012791157.
                        if (f[4] >= 3.5) {
                            term25 = -0.12745126;
                        } else {
                            term25 = -0.012791157;
                        }
                    }
                } else {
                    if (f[6] >= 29.87235) {
                        // Here a low f[1] gives the positive leaf. An f[1] of 0.2 gives
                        // 0.12089852, while 0.3 gives -0.02632079.
                        if (f[1] >= 0.215) {
                            term25 = -0.02632079;
                        } else {
                            term25 = 0.12089852;
                        }
                    } else {
                        if (f[1] >= 0.84000003) {
                            term25 = -0.020107321;
                        } else {
                            term25 = -0.10802819;
                        }
                    }
                }
            } else {
                if (f[3] >= -0.68636364) {
                    if (f[6] >= 19.820023) {
                        if (f[14] >= 0.32738096) {
                            term25 = 0.10600682;
                        } else {
                            term25 = 0.0072894567;
                        }
                    } else {
                        if (f[5] >= 25.5) {
                            term25 = 0.060869224;
                        } else {
                            term25 = -0.088519774;
                        }
                    }
                } else {
                    if (f[1] >= 0.765) {
                        if (f[7] >= 18.5) {
                            term25 = -0.11284609;
                        } else {
                            term25 = 0.026020227;
                        }
                    } else {
                        if (f[7] >= 12.25) {
                            term25 = 0.072211735;
                        } else {
                            term25 = -0.049232546;
                        }
                    }
                }
            }
        } else {
            if (f[1] >= 0.515) {
                if (f[2] >= 0.60656226) {
                    if (f[5] >= 29.5) {
                        if (f[3] >= -0.70454544) {
                            term25 = -0.003022813;
                        } else {
                            term25 = 0.089169286;
                        }
                    } else {
                        if (f[6] >= 27.955574) {
                            term25 = 0.13906334;
                        } else {
                            term25 = -0.05095802;
                        }
                    }
                } else {
                    if (f[11] >= 24.5) {
                        // An f[11] of 24.5 or more ends at 0.118856035. Only lower values go on to
                        // the f[4] test.
                        term25 = 0.118856035;
                    } else {
                        if (f[4] >= 0.5) {
                            term25 = -0.10158221;
                        } else {
                            term25 = -0.05764035;
                        }
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.13499999) {
                        // Both leaves are negative. An f[15] of 1.185 or more only deepens the
                        // pull from -0.084568985 to -0.10444751.
                        if (f[15] >= 1.185) {
                            term25 = -0.10444751;
                        } else {
                            term25 = -0.084568985;
                        }
                    } else {
                        if (f[5] >= 23.5) {
                            term25 = -0.011187901;
                        } else {
                            term25 = -0.08360317;
                        }
                    }
                } else {
                    if (f[3] >= -0.7772727) {
                        if (f[1] >= 0.245) {
                            term25 = 0.009778901;
                        } else {
                            term25 = -0.080024585;
                        }
                    } else {
                        // This is the lowest f[3] cut in this tree. Values below -0.9409091 give
                        // -0.10855609.
                        if (f[3] >= -0.9409091) {
                            term25 = -0.080944054;
                        } else {
                            term25 = -0.10855609;
                        }
                    }
                }
            }
        }
        double term26;
        if (f[11] >= 8.25) {
            if (f[7] >= 29.75) {
                if (f[6] >= 20.584839) {
                    if (f[0] >= 0.12632978) {
                        if (f[7] >= 40.5) {
                            term26 = -0.11061579;
                        } else {
                            term26 = 0.07526322;
                        }
                    } else {
                        if (f[3] >= -0.79545456) {
                            term26 = 0.011198855;
                        } else {
                            term26 = -0.03293596;
                        }
                    }
                } else {
                    if (f[5] >= 23.5) {
                        term26 = 0.12186732;
                    } else {
                        // Only an f[11] of at least 4.611686E18, or +Infinity, takes -0.16220354.
                        if (f[11] >= 4.611686E18) {
                            term26 = -0.16220354;
                        } else {
                            term26 = -0.103058614;
                        }
                    }
                }
            } else {
                if (f[12] >= 27.525) {
                    if (f[8] >= 24.575) {
                        if (f[4] >= 1.5) {
                            term26 = -0.10386529;
                        } else {
                            term26 = 0.09099886;
                        }
                    } else {
                        // Only an f[11] of at least 4.611686E18, or +Infinity, takes -0.13140388.
                        // All other f[11] values reaching here take 0.06417885.
                        if (f[11] >= 4.611686E18) {
                            term26 = -0.13140388;
                        } else {
                            term26 = 0.06417885;
                        }
                    }
                } else {
                    if (f[11] >= 24.25) {
                        if (f[12] >= 21.75) {
                            term26 = 0.09081461;
                        } else {
                            term26 = -0.026840834;
                        }
                    } else {
                        if (f[14] >= 0.89736843) {
                            term26 = 0.026046375;
                        } else {
                            term26 = -0.032683905;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.735) {
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term26 = 0.086888835;
                        } else {
                            term26 = -0.06158775;
                        }
                    } else {
                        if (f[1] >= 0.685) {
                            term26 = -0.08180625;
                        } else {
                            term26 = -0.1036573;
                        }
                    }
                } else {
                    if (f[1] >= 0.575) {
                        if (f[2] >= 0.7043247) {
                            term26 = 0.08056178;
                        } else {
                            term26 = -0.046538725;
                        }
                    } else {
                        if (f[6] >= 31.033594) {
                            term26 = 0.06413038;
                        } else {
                            term26 = -0.10428243;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.255) {
                    if (f[6] >= 24.231445) {
                        if (f[2] >= 0.62432796) {
                            term26 = 0.018658996;
                        } else {
                            term26 = -0.04327143;
                        }
                    } else {
                        if (f[5] >= 0.5) {
                            term26 = -0.09404751;
                        } else {
                            term26 = 0.18812487;
                        }
                    }
                } else {
                    if (f[12] >= 29.75) {
                        if (f[7] >= 1.5) {
                            term26 = 0.12303513;
                        } else {
                            term26 = -0.047449753;
                        }
                    } else {
                        if (f[2] >= 0.7989899) {
                            term26 = -0.06412231;
                        } else {
                            term26 = -0.09507704;
                        }
                    }
                }
            }
        }
        double term27;
        if (f[11] >= 11.75) {
            if (f[7] >= 29.75) {
                if (f[5] >= 12.5) {
                    if (f[0] >= 0.12632978) {
                        // Only an f[5] of at least 4.611686E18, or +Infinity, takes -0.10862502.
                        // All other values reaching here take 0.073107205.
                        if (f[5] >= 4.611686E18) {
                            term27 = -0.10862502;
                        } else {
                            term27 = 0.073107205;
                        }
                    } else {
                        if (f[1] >= 0.345) {
                            term27 = 0.017144363;
                        } else {
                            term27 = -0.020638306;
                        }
                    }
                } else {
                    if (f[6] >= 30.179043) {
                        if (f[1] >= 0.505) {
                            term27 = -0.041394997;
                        } else {
                            term27 = 0.12013388;
                        }
                    } else {
                        if (f[13] >= 0.38015872) {
                            term27 = -0.1501938;
                        } else {
                            term27 = -0.096232384;
                        }
                    }
                }
            } else {
                if (f[12] >= 26.05) {
                    if (f[7] >= 8.5) {
                        if (f[4] >= 1.5) {
                            term27 = -0.09156283;
                        } else {
                            term27 = 0.08733163;
                        }
                    } else {
                        if (f[4] >= 0.5) {
                            term27 = -0.13799547;
                        } else {
                            term27 = -0.029130775;
                        }
                    }
                } else {
                    if (f[12] >= 19.425) {
                        if (f[8] >= 26.45) {
                            term27 = -0.07195722;
                        } else {
                            term27 = 0.03364774;
                        }
                    } else {
                        if (f[5] >= 30.25) {
                            term27 = 0.073283516;
                        } else {
                            term27 = -0.06916746;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.415) {
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term27 = 0.08752259;
                        } else {
                            term27 = -0.059808202;
                        }
                    } else {
                        if (f[1] >= 0.975) {
                            term27 = -0.028590916;
                        } else {
                            term27 = -0.10233575;
                        }
                    }
                } else {
                    if (f[1] >= 0.575) {
                        if (f[3] >= -0.79545456) {
                            term27 = -0.037938766;
                        } else {
                            term27 = 0.07241457;
                        }
                    } else {
                        if (f[6] >= 28.951723) {
                            term27 = 0.07255352;
                        } else {
                            term27 = -0.0873008;
                        }
                    }
                }
            } else {
                // On this side f[11] is below 11.75, so this cut separates the band [4.416667,
                // 11.75) from lower values.
                if (f[11] >= 4.416667) {
                    if (f[6] >= 28.299393) {
                        if (f[5] >= 1.5) {
                            term27 = 0.10283371;
                        } else {
                            term27 = -0.059002716;
                        }
                    } else {
                        if (f[10] >= 0.8819444) {
                            term27 = 0.07032379;
                        } else {
                            term27 = -0.06558099;
                        }
                    }
                } else {
                    if (f[1] >= 0.415) {
                        if (f[2] >= 0.6256868) {
                            term27 = 0.03226403;
                        } else {
                            term27 = -0.047096096;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term27 = -0.0373138;
                        } else {
                            term27 = -0.09058729;
                        }
                    }
                }
            }
        }
        double term28;
        if (f[12] >= 21.525) {
            // The cut 0.045 sends almost every positive f[15] to the first side. Only values below
            // 0.045, including 0 and NaN, reach the f[11] subtree.
            if (f[15] >= 0.045) {
                if (f[6] >= 23.365955) {
                    // This f[5] test sits above two inner nodes, not just two leaves. Any f[5]
                    // below 4.611686E18, and NaN, continues to the f[11] cut at 6.25, and f[4] is
                    // read only for larger values.
                    if (f[5] >= 4.611686E18) {
                        if (f[4] >= 1.75) {
                            term28 = 0.032377567;
                        } else {
                            term28 = -0.025014011;
                        }
                    } else {
                        if (f[11] >= 6.25) {
                            term28 = 0.060092308;
                        } else {
                            term28 = -0.0477643;
                        }
                    }
                } else {
                    if (f[5] >= 10.25) {
                        if (f[2] >= 0.6166811) {
                            term28 = -0.062116034;
                        } else {
                            term28 = 0.10006477;
                        }
                    } else {
                        if (f[1] >= 0.96500003) {
                            term28 = 0.14665136;
                        } else {
                            term28 = -0.10261929;
                        }
                    }
                }
            } else {
                if (f[11] >= 15.75) {
                    if (f[12] >= 27.975) {
                        if (f[6] >= 18.02462) {
                            term28 = 0.0916792;
                        } else {
                            term28 = -0.11190873;
                        }
                    } else {
                        if (f[11] >= 23.5) {
                            term28 = 0.082151115;
                        } else {
                            term28 = 0.0044685462;
                        }
                    }
                } else {
                    if (f[3] >= -0.7681818) {
                        // Nested f[3] cuts make a band. [-0.7681818, -0.70454544) gives
                        // -0.16881545, and -0.70454544 and up gives 0.082728066.
                        if (f[3] >= -0.70454544) {
                            term28 = 0.082728066;
                        } else {
                            term28 = -0.16881545;
                        }
                    } else {
                        if (f[5] >= 18.5) {
                            term28 = -0.1593288;
                        } else {
                            term28 = 0.04679476;
                        }
                    }
                }
            }
        } else {
            if (f[1] >= 0.515) {
                if (f[2] >= 0.56903714) {
                    if (f[5] >= 29.25) {
                        if (f[3] >= -0.6227273) {
                            term28 = -0.06257274;
                        } else {
                            term28 = 0.059135336;
                        }
                    } else {
                        if (f[6] >= 30.268719) {
                            term28 = 0.16312407;
                        } else {
                            term28 = -0.04337035;
                        }
                    }
                } else {
                    if (f[11] >= 26.0) {
                        // An f[11] of 26.0 or more ends here. Only lower values go on to the f[2]
                        // test.
                        term28 = 0.0851981;
                    } else {
                        if (f[2] >= 0.45307916) {
                            term28 = -0.09249622;
                        } else {
                            term28 = -0.02324113;
                        }
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.13499999) {
                        if (f[15] >= 1.185) {
                            term28 = -0.10281203;
                        } else {
                            term28 = -0.078542985;
                        }
                    } else {
                        if (f[2] >= 0.6592158) {
                            term28 = -0.017572584;
                        } else {
                            term28 = -0.098871306;
                        }
                    }
                } else {
                    if (f[3] >= -0.79545456) {
                        if (f[1] >= 0.245) {
                            term28 = 0.0131501695;
                        } else {
                            term28 = -0.07581293;
                        }
                    } else {
                        if (f[3] >= -0.9409091) {
                            term28 = -0.07661024;
                        } else {
                            term28 = -0.10680784;
                        }
                    }
                }
            }
        }
        double term29;
        if (f[11] >= 8.25) {
            if (f[7] >= 29.75) {
                // Both sides of this f[9] cut are split further. The cut is 0.61963433, slightly
                // below the 0.6348485 used in trees 10 and 12.
                if (f[9] >= 0.61963433) {
                    if (f[1] >= 0.425) {
                        if (f[3] >= -0.7318182) {
                            term29 = 0.05613801;
                        } else {
                            term29 = -0.0016039585;
                        }
                    } else {
                        if (f[12] >= 33.45) {
                            term29 = -0.024535414;
                        } else {
                            term29 = 0.078718334;
                        }
                    }
                } else {
                    if (f[8] >= 30.175) {
                        if (f[14] >= 0.7638889) {
                            term29 = -0.026676768;
                        } else {
                            term29 = 0.11361245;
                        }
                    } else {
                        if (f[14] >= 0.6414286) {
                            term29 = -0.12841208;
                        } else {
                            term29 = -0.06338945;
                        }
                    }
                }
            } else {
                if (f[12] >= 28.725) {
                    if (f[8] >= 24.625) {
                        if (f[4] >= 1.5) {
                            term29 = -0.0735782;
                        } else {
                            term29 = 0.09056925;
                        }
                    } else {
                        if (f[4] >= 0.5) {
                            term29 = -0.13457716;
                        } else {
                            term29 = -0.016667468;
                        }
                    }
                } else {
                    if (f[11] >= 25.75) {
                        if (f[12] >= 20.75) {
                            term29 = 0.091873385;
                        } else {
                            term29 = -0.07284837;
                        }
                    } else {
                        if (f[14] >= 0.8891085) {
                            term29 = 0.026233569;
                        } else {
                            term29 = -0.024319023;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.735) {
                    if (f[12] >= 34.25) {
                        if (f[5] >= 2.5) {
                            term29 = 0.08180632;
                        } else {
                            term29 = -0.056749117;
                        }
                    } else {
                        // f[11] is already below 8.25 here. The cut 3.8333335 only moves the leaf
                        // between -0.09049739 and -0.1032755.
                        if (f[11] >= 3.8333335) {
                            term29 = -0.09049739;
                        } else {
                            term29 = -0.1032755;
                        }
                    }
                } else {
                    if (f[1] >= 0.74) {
                        if (f[7] >= 7.5) {
                            term29 = 0.14097255;
                        } else {
                            term29 = -0.04094083;
                        }
                    } else {
                        if (f[6] >= 31.34518) {
                            term29 = 0.05851348;
                        } else {
                            term29 = -0.0863469;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.255) {
                    if (f[3] >= -0.9136364) {
                        if (f[6] >= 28.18394) {
                            term29 = 0.012760319;
                        } else {
                            term29 = -0.049533665;
                        }
                    } else {
                        if (f[8] >= 32.5) {
                            term29 = 0.04678565;
                        } else {
                            term29 = -0.09261411;
                        }
                    }
                } else {
                    if (f[12] >= 29.75) {
                        if (f[7] >= 1.5) {
                            term29 = 0.11853255;
                        } else {
                            term29 = -0.037768625;
                        }
                    } else {
                        if (f[2] >= 0.7989899) {
                            term29 = -0.053875115;
                        } else {
                            term29 = -0.09079876;
                        }
                    }
                }
            }
        }
        double term30;
        if (f[11] >= 11.75) {
            if (f[7] >= 29.75) {
                if (f[9] >= 0.48683298) {
                    if (f[0] >= 0.12632978) {
                        // Only an f[7] of at least 4.611686E18, or +Infinity, takes -0.10662299.
                        if (f[7] >= 4.611686E18) {
                            term30 = -0.10662299;
                        } else {
                            term30 = 0.06656781;
                        }
                    } else {
                        if (f[3] >= -0.7318182) {
                            term30 = 0.016551366;
                        } else {
                            term30 = -0.018879373;
                        }
                    }
                } else {
                    if (f[8] >= 29.775) {
                        if (f[10] >= 0.35446858) {
                            term30 = -0.061165567;
                        } else {
                            term30 = 0.11343767;
                        }
                    } else {
                        if (f[10] >= 0.45195195) {
                            term30 = 0.05065933;
                        } else {
                            term30 = -0.10085565;
                        }
                    }
                }
            } else {
                if (f[12] >= 27.025) {
                    // This test sits above two inner nodes. Any f[11] below 4.611686E18, and NaN,
                    // continues to the f[4] cut at 1.5.
                    if (f[11] >= 4.611686E18) {
                        if (f[6] >= 23.912767) {
                            term30 = -0.008643827;
                        } else {
                            term30 = -0.16863431;
                        }
                    } else {
                        if (f[4] >= 1.5) {
                            term30 = -0.08750628;
                        } else {
                            term30 = 0.087709084;
                        }
                    }
                } else {
                    if (f[11] >= 26.25) {
                        if (f[12] >= 19.5) {
                            term30 = 0.09675642;
                        } else {
                            term30 = -0.11859675;
                        }
                    } else {
                        if (f[3] >= -0.80454546) {
                            term30 = -0.020143552;
                        } else {
                            term30 = 0.033656295;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.695) {
                    if (f[12] >= 34.25) {
                        // Here f[8] of 35.25 or more gives -0.03137648. The matching node in other
                        // trees tested f[5] at 2.5.
                        if (f[8] >= 35.25) {
                            term30 = -0.03137648;
                        } else {
                            term30 = 0.0648801;
                        }
                    } else {
                        if (f[1] >= 0.975) {
                            term30 = -0.01752496;
                        } else {
                            term30 = -0.10071123;
                        }
                    }
                } else {
                    if (f[1] >= 0.575) {
                        if (f[3] >= -0.79545456) {
                            term30 = -0.043051682;
                        } else {
                            term30 = 0.0622723;
                        }
                    } else {
                        if (f[8] >= 13.55) {
                            term30 = -0.08288241;
                        } else {
                            term30 = 0.041876193;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.245) {
                    if (f[3] >= -0.9136364) {
                        if (f[6] >= 24.231445) {
                            term30 = 0.01391872;
                        } else {
                            term30 = -0.061483484;
                        }
                    } else {
                        if (f[12] >= 29.25) {
                            term30 = 0.04142942;
                        } else {
                            term30 = -0.092302315;
                        }
                    }
                } else {
                    if (f[12] >= 29.75) {
                        if (f[7] >= 1.5) {
                            term30 = 0.12253515;
                        } else {
                            term30 = -0.03553013;
                        }
                    } else {
                        if (f[11] >= 3.25) {
                            term30 = -0.036016766;
                        } else {
                            term30 = -0.08751001;
                        }
                    }
                }
            }
        }
        double term31;
        // The root cut 20.375 is the lowest f[12] root cut in the ensemble. An f[12] of 20.4 goes
        // high here and low in trees 34, 37 and 40 (20.475).
        if (f[12] >= 20.375) {
            if (f[15] >= 0.045) {
                if (f[6] >= 24.259039) {
                    // This test sits above two inner nodes. Every f[5] below 4.611686E18, and NaN,
                    // continues to the f[12] cut at 29.325.
                    if (f[5] >= 4.611686E18) {
                        if (f[1] >= 0.485) {
                            term31 = 0.03511793;
                        } else {
                            term31 = -0.021247612;
                        }
                    } else {
                        if (f[12] >= 29.325) {
                            term31 = 0.07075661;
                        } else {
                            term31 = -0.009926512;
                        }
                    }
                } else {
                    if (f[5] >= 10.25) {
                        if (f[1] >= 0.475) {
                            term31 = -0.06950159;
                        } else {
                            term31 = 0.05842781;
                        }
                    } else {
                        // Only an f[1] of 0.98 or more, on a path with f[5] below 10.25, gives the
                        // positive 0.14538357.
                        if (f[1] >= 0.98) {
                            term31 = 0.14538357;
                        } else {
                            term31 = -0.09453466;
                        }
                    }
                }
            } else {
                if (f[11] >= 15.75) {
                    if (f[12] >= 26.225) {
                        if (f[7] >= 29.75) {
                            term31 = 0.03599901;
                        } else {
                            term31 = 0.09074654;
                        }
                    } else {
                        if (f[11] >= 24.25) {
                            term31 = 0.07437531;
                        } else {
                            term31 = 0.0026770092;
                        }
                    }
                } else {
                    if (f[3] >= -0.7681818) {
                        if (f[3] >= -0.70454544) {
                            term31 = 0.07350347;
                        } else {
                            term31 = -0.1366679;
                        }
                    } else {
                        if (f[7] >= 10.25) {
                            term31 = 0.056407537;
                        } else {
                            term31 = -0.05753048;
                        }
                    }
                }
            }
        } else {
            if (f[1] >= 0.345) {
                if (f[4] >= 0.5) {
                    if (f[11] >= 17.5) {
                        if (f[3] >= -0.82272726) {
                            term31 = -0.03316369;
                        } else {
                            term31 = 0.084395014;
                        }
                    } else {
                        if (f[15] >= 0.325) {
                            term31 = -0.10041361;
                        } else {
                            term31 = -0.053929217;
                        }
                    }
                } else {
                    if (f[6] >= 21.036428) {
                        if (f[14] >= 0.125) {
                            term31 = -0.0074426094;
                        } else {
                            // With f[12] below 20.375 and f[6] of at least 21.036428, an f[14]
                            // below 0.125 gives 0.15186808. The term34 tree has the same cut with
                            // 0.1350564.
                            term31 = 0.15186808;
                        }
                    } else {
                        if (f[5] >= 0.5) {
                            term31 = -0.11375916;
                        } else {
                            // An f[5] below 0.5 here gives 0.18413782. The term34 tree repeats
                            // this path with 0.16563956.
                            term31 = 0.18413782;
                        }
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    // The f[15] cut 3.3600001 is the highest f[15] cut in the ensemble and recurs
                    // in the term34 and term37 trees. Most f[15] values fall below it.
                    if (f[15] >= 3.3600001) {
                        if (f[8] >= 20.45) {
                            term31 = 0.0062878192;
                        } else {
                            term31 = -0.102155045;
                        }
                    } else {
                        if (f[5] >= 30.5) {
                            term31 = 0.07277614;
                        } else {
                            term31 = -0.07025486;
                        }
                    }
                } else {
                    if (f[3] >= -0.7772727) {
                        if (f[1] >= 0.245) {
                            term31 = 0.015930995;
                        } else {
                            term31 = -0.06482426;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term31 = -0.0735007;
                        } else {
                            term31 = -0.10150615;
                        }
                    }
                }
            }
        }
        double term32;
        if (f[11] >= 8.25) {
            if (f[12] >= 19.925) {
                // f[12] of 39.75 or more takes a separate subtree of small or negative leaves.
                // Values from 19.925 up to that cut mostly get positive ones.
                if (f[12] >= 39.75) {
                    if (f[6] >= 24.47977) {
                        if (f[2] >= 0.51666874) {
                            term32 = 0.0030813238;
                        } else {
                            term32 = -0.06664278;
                        }
                    } else {
                        if (f[5] >= 15.5) {
                            term32 = -0.022240655;
                        } else {
                            term32 = -0.1566632;
                        }
                    }
                } else {
                    if (f[12] >= 29.475) {
                        if (f[1] >= 0.845) {
                            term32 = 0.012397465;
                        } else {
                            term32 = 0.09460355;
                        }
                    } else {
                        if (f[11] >= 26.25) {
                            term32 = 0.0878944;
                        } else {
                            term32 = 0.001808566;
                        }
                    }
                }
            } else {
                if (f[10] >= 0.41421568) {
                    if (f[2] >= 0.6592158) {
                        if (f[8] >= 13.75) {
                            term32 = -0.013369463;
                        } else {
                            // With f[10] of at least 0.41421568 and f[2] of at least 0.6592158, an
                            // f[8] below 13.75 gives 0.20468341.
                            term32 = 0.20468341;
                        }
                    } else {
                        if (f[11] >= 23.25) {
                            term32 = 0.053781923;
                        } else {
                            term32 = -0.10384462;
                        }
                    }
                } else {
                    if (f[8] >= 22.75) {
                        // Both sides of this f[8] split end directly, 0.08008126 against
                        // -0.10339979.
                        term32 = 0.08008126;
                    } else {
                        term32 = -0.10339979;
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.735) {
                    if (f[12] >= 34.25) {
                        // Unlike the matching node in the term29 tree, an f[12] of 34.25 or more
                        // ends here without an f[5] test.
                        term32 = 0.0107751405;
                    } else {
                        if (f[11] >= 3.8333335) {
                            term32 = -0.08428931;
                        } else {
                            term32 = -0.10225252;
                        }
                    }
                } else {
                    if (f[1] >= 0.575) {
                        if (f[14] >= 0.8452381) {
                            term32 = 0.082834;
                        } else {
                            term32 = -0.0469753;
                        }
                    } else {
                        if (f[3] >= -0.67727274) {
                            term32 = 0.03160086;
                        } else {
                            term32 = -0.10387168;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.245) {
                    if (f[3] >= -0.7772727) {
                        if (f[2] >= 0.6389164) {
                            term32 = 0.037759017;
                        } else {
                            term32 = -0.020703439;
                        }
                    } else {
                        if (f[1] >= 0.775) {
                            term32 = 0.0818096;
                        } else {
                            term32 = -0.047015555;
                        }
                    }
                } else {
                    if (f[12] >= 28.25) {
                        if (f[3] >= -0.8636364) {
                            term32 = 0.06811441;
                        } else {
                            term32 = -0.07813208;
                        }
                    } else {
                        if (f[3] >= -0.8590909) {
                            term32 = -0.07027438;
                        } else {
                            term32 = -0.09837242;
                        }
                    }
                }
            }
        }
        double term33;
        if (f[11] >= 8.25) {
            if (f[7] >= 29.75) {
                if (f[9] >= 0.61963433) {
                    if (f[1] >= 0.445) {
                        if (f[0] >= 0.043015726) {
                            term33 = -0.09824865;
                        } else {
                            term33 = 0.033541854;
                        }
                    } else {
                        if (f[3] >= -0.5590909) {
                            term33 = -0.09472308;
                        } else {
                            term33 = -0.0063584;
                        }
                    }
                } else {
                    if (f[8] >= 30.175) {
                        if (f[1] >= 0.89) {
                            term33 = -0.048505757;
                        } else {
                            term33 = 0.096637696;
                        }
                    } else {
                        if (f[14] >= 0.6414286) {
                            term33 = -0.119659424;
                        } else {
                            term33 = -0.054912467;
                        }
                    }
                }
            } else {
                if (f[12] >= 28.725) {
                    if (f[8] >= 25.125) {
                        if (f[4] >= 1.5) {
                            term33 = -0.06957358;
                        } else {
                            term33 = 0.08377164;
                        }
                    } else {
                        if (f[11] >= 4.611686E18) {
                            term33 = -0.11015081;
                        } else {
                            term33 = 0.06701156;
                        }
                    }
                } else {
                    if (f[11] >= 16.25) {
                        if (f[1] >= 0.765) {
                            term33 = -0.040984593;
                        } else {
                            term33 = 0.041066654;
                        }
                    } else {
                        if (f[6] >= 16.15717) {
                            term33 = -0.008279677;
                        } else {
                            term33 = -0.10028154;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 0.735) {
                    if (f[8] >= 20.45) {
                        if (f[1] >= 0.685) {
                            term33 = 0.0008550151;
                        } else {
                            term33 = -0.084262624;
                        }
                    } else {
                        // With f[15] of at least 0.735, an f[8] below 20.45 ends here without
                        // reading f[1].
                        term33 = -0.10162567;
                    }
                } else {
                    if (f[1] >= 0.575) {
                        if (f[2] >= 0.7043247) {
                            term33 = 0.08914434;
                        } else {
                            term33 = -0.039155032;
                        }
                    } else {
                        if (f[3] >= -0.67727274) {
                            term33 = 0.028478935;
                        } else {
                            term33 = -0.10254967;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.245) {
                    if (f[3] >= -0.9136364) {
                        if (f[2] >= 0.6358901) {
                            term33 = 0.018469157;
                        } else {
                            term33 = -0.03414621;
                        }
                    } else {
                        if (f[12] >= 32.5) {
                            term33 = 0.04562631;
                        } else {
                            term33 = -0.0868163;
                        }
                    }
                } else {
                    if (f[12] >= 28.25) {
                        if (f[2] >= 0.6574481) {
                            term33 = 0.06492616;
                        } else {
                            term33 = -0.07411849;
                        }
                    } else {
                        if (f[3] >= -0.8590909) {
                            term33 = -0.06764905;
                        } else {
                            term33 = -0.097597554;
                        }
                    }
                }
            }
        }
        double term34;
        if (f[12] >= 20.475) {
            // The cut 0.024999999 lets an f[15] of exactly 0.025 take the first side. Only smaller
            // values, 0 and NaN reach the f[11] subtree.
            if (f[15] >= 0.024999999) {
                if (f[6] >= 21.00018) {
                    if (f[3] >= -0.7590909) {
                        if (f[3] >= -0.7227273) {
                            term34 = 0.00054804713;
                        } else {
                            term34 = 0.05839911;
                        }
                    } else {
                        if (f[6] >= 24.262009) {
                            term34 = -0.010496623;
                        } else {
                            term34 = -0.07217899;
                        }
                    }
                } else {
                    if (f[8] >= 26.25) {
                        if (f[1] >= 0.685) {
                            // The leaf -0.38587302 needs f[12] of at least 20.475, f[15] of at
                            // least 0.024999999, f[6] below 21.00018, f[8] of at least 26.25 and
                            // f[1] of at least 0.685.
                            term34 = -0.38587302;
                        } else {
                            term34 = -0.08548292;
                        }
                    } else {
                        if (f[5] >= 29.5) {
                            term34 = 0.06166168;
                        } else {
                            term34 = -0.06619853;
                        }
                    }
                }
            } else {
                if (f[11] >= 15.75) {
                    if (f[12] >= 25.275) {
                        if (f[9] >= 0.71198153) {
                            term34 = 0.07999986;
                        } else {
                            term34 = 0.00068954466;
                        }
                    } else {
                        if (f[8] >= 25.025) {
                            term34 = -0.08883517;
                        } else {
                            term34 = 0.037411716;
                        }
                    }
                } else {
                    if (f[3] >= -0.7681818) {
                        if (f[3] >= -0.68636364) {
                            term34 = 0.07794108;
                        } else {
                            term34 = -0.12714922;
                        }
                    } else {
                        if (f[6] >= 17.08717) {
                            term34 = 0.03780549;
                        } else {
                            term34 = -0.11494573;
                        }
                    }
                }
            }
        } else {
            if (f[1] >= 0.345) {
                if (f[4] >= 0.5) {
                    if (f[15] >= 0.14500001) {
                        if (f[1] >= 0.655) {
                            term34 = -0.056737196;
                        } else {
                            term34 = -0.099993;
                        }
                    } else {
                        if (f[10] >= 0.5954546) {
                            term34 = 0.011400624;
                        } else {
                            term34 = -0.09103976;
                        }
                    }
                } else {
                    if (f[6] >= 21.036428) {
                        if (f[14] >= 0.125) {
                            term34 = -0.004727475;
                        } else {
                            term34 = 0.1350564;
                        }
                    } else {
                        if (f[5] >= 0.5) {
                            term34 = -0.1118113;
                        } else {
                            term34 = 0.16563956;
                        }
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 3.3600001) {
                        if (f[8] >= 20.45) {
                            term34 = 0.013592034;
                        } else {
                            term34 = -0.10116934;
                        }
                    } else {
                        if (f[2] >= 0.6740352) {
                            term34 = -0.01726867;
                        } else {
                            term34 = -0.104753576;
                        }
                    }
                } else {
                    if (f[3] >= -0.7772727) {
                        if (f[1] >= 0.245) {
                            term34 = 0.0134203555;
                        } else {
                            term34 = -0.056011867;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term34 = -0.067246735;
                        } else {
                            term34 = -0.09999162;
                        }
                    }
                }
            }
        }
        double term35;
        // The root cut 4.416667 also appears as an inner cut in the term27 and term36 trees. An
        // f[11] of 4.4 is low and 4.5 is high in all three.
        if (f[11] >= 4.416667) {
            if (f[6] >= 18.037071) {
                if (f[7] >= 29.75) {
                    if (f[11] >= 24.5) {
                        if (f[6] >= 39.2) {
                            term35 = -0.009823315;
                        } else {
                            term35 = 0.06123473;
                        }
                    } else {
                        if (f[3] >= -0.70454544) {
                            term35 = 0.13777602;
                        } else {
                            term35 = -0.10795792;
                        }
                    }
                } else {
                    if (f[3] >= -0.68636364) {
                        if (f[6] >= 19.861843) {
                            term35 = 0.09440213;
                        } else {
                            term35 = -0.0064922734;
                        }
                    } else {
                        if (f[12] >= 30.425) {
                            term35 = 0.067691214;
                        } else {
                            term35 = -0.0020277556;
                        }
                    }
                }
            } else {
                if (f[5] >= 29.25) {
                    if (f[1] >= 0.505) {
                        if (f[8] >= 16.25) {
                            term35 = 0.11745955;
                        } else {
                            term35 = -0.011470835;
                        }
                    } else {
                        if (f[3] >= -0.82272726) {
                            term35 = -0.044423115;
                        } else {
                            term35 = 0.0832128;
                        }
                    }
                } else {
                    if (f[3] >= -0.8863636) {
                        if (f[3] >= -0.80454546) {
                            term35 = -0.07313987;
                        } else {
                            term35 = 0.023467962;
                        }
                    } else {
                        if (f[8] >= 22.75) {
                            term35 = -0.17318778;
                        } else {
                            term35 = -0.10027408;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[12] >= 34.25) {
                    // With f[11] below 4.416667 and f[4] of at least 0.5, an f[12] of 34.25 or
                    // more ends here before f[15] is read.
                    term35 = -0.009153646;
                } else {
                    if (f[15] >= 0.145) {
                        term35 = -0.10045653;
                    } else {
                        if (f[10] >= 0.53977275) {
                            term35 = 0.044838093;
                        } else {
                            term35 = -0.093008354;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.475) {
                    if (f[7] >= 0.75) {
                        if (f[6] >= 35.464542) {
                            term35 = 0.0780803;
                        } else {
                            term35 = -0.0634494;
                        }
                    } else {
                        if (f[2] >= 0.56903714) {
                            term35 = 0.057055246;
                        } else {
                            term35 = -0.046958573;
                        }
                    }
                } else {
                    if (f[3] >= -0.7772727) {
                        if (f[7] >= 0.75) {
                            term35 = -0.0765238;
                        } else {
                            term35 = -0.0023234328;
                        }
                    } else {
                        if (f[2] >= 0.6737987) {
                            term35 = -0.06090597;
                        } else {
                            term35 = -0.09195661;
                        }
                    }
                }
            }
        }
        double term36;
        if (f[11] >= 11.25) {
            if (f[7] >= 29.75) {
                if (f[4] >= 1.75) {
                    if (f[3] >= -0.7227273) {
                        // With f[4] in [1.75, 3.5), the sign follows f[3]: -0.7 gives -0.2038605,
                        // while -0.8 gives 0.17272982. Values of 3.5 and up give small negatives
                        // on both sides.
                        if (f[4] >= 3.5) {
                            term36 = -0.0130244335;
                        } else {
                            term36 = -0.2038605;
                        }
                    } else {
                        if (f[4] >= 3.5) {
                            term36 = -0.044736996;
                        } else {
                            term36 = 0.17272982;
                        }
                    }
                } else {
                    if (f[1] >= 0.215) {
                        if (f[2] >= 0.6576705) {
                            term36 = 0.024574762;
                        } else {
                            term36 = -0.026189407;
                        }
                    } else {
                        // The cut 1.4549999 lets an f[15] of exactly 1.455 take -0.07261773.
                        if (f[15] >= 1.4549999) {
                            term36 = -0.07261773;
                        } else {
                            term36 = 0.023963189;
                        }
                    }
                }
            } else {
                if (f[12] >= 28.725) {
                    if (f[11] >= 4.611686E18) {
                        if (f[7] >= 14.5) {
                            term36 = 0.04072247;
                        } else {
                            term36 = -0.11450525;
                        }
                    } else {
                        if (f[4] >= 1.5) {
                            term36 = -0.0669839;
                        } else {
                            term36 = 0.08598991;
                        }
                    }
                } else {
                    if (f[11] >= 26.25) {
                        if (f[12] >= 19.5) {
                            term36 = 0.09306078;
                        } else {
                            term36 = -0.11028042;
                        }
                    } else {
                        if (f[14] >= 0.9390086) {
                            term36 = 0.043909293;
                        } else {
                            term36 = -0.010352429;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 1.195) {
                    if (f[12] >= 34.25) {
                        if (f[1] >= 0.435) {
                            term36 = 0.058897097;
                        } else {
                            term36 = -0.028427897;
                        }
                    } else {
                        if (f[1] >= 0.975) {
                            term36 = -0.005487867;
                        } else {
                            term36 = -0.09743701;
                        }
                    }
                } else {
                    if (f[1] >= 0.575) {
                        if (f[12] >= 26.85) {
                            term36 = -0.06408639;
                        } else {
                            term36 = 0.041420516;
                        }
                    } else {
                        if (f[8] >= 13.55) {
                            term36 = -0.07439245;
                        } else {
                            term36 = 0.058836043;
                        }
                    }
                }
            } else {
                if (f[11] >= 4.416667) {
                    if (f[6] >= 28.299393) {
                        if (f[3] >= -0.68636364) {
                            term36 = 0.14261846;
                        } else {
                            term36 = 0.044949222;
                        }
                    } else {
                        if (f[10] >= 0.8819444) {
                            term36 = 0.08572387;
                        } else {
                            term36 = -0.054100335;
                        }
                    }
                } else {
                    if (f[1] >= 0.415) {
                        if (f[7] >= 0.75) {
                            term36 = -0.052266873;
                        } else {
                            term36 = 0.021254469;
                        }
                    } else {
                        if (f[3] >= -0.7772727) {
                            term36 = -0.021273015;
                        } else {
                            term36 = -0.07648235;
                        }
                    }
                }
            }
        }
        double term37;
        if (f[12] >= 20.475) {
            // The cut 0.0075 is the smallest f[15] cut. An f[15] of 0 or NaN goes to the f[11]
            // subtree, and almost any positive value stays here.
            if (f[15] >= 0.0075) {
                if (f[6] >= 23.149443) {
                    if (f[0] >= 0.12632978) {
                        if (f[4] >= 0.5) {
                            term37 = -0.10503496;
                        } else {
                            term37 = -0.0320131;
                        }
                    } else {
                        if (f[1] >= 0.305) {
                            term37 = 0.017395593;
                        } else {
                            term37 = -0.011648374;
                        }
                    }
                } else {
                    if (f[2] >= 0.6277833) {
                        if (f[1] >= 0.765) {
                            // The leaf -0.22614132 needs f[12] of at least 20.475, f[15] of at
                            // least 0.0075, f[6] below 23.149443, f[2] of at least 0.6277833 and
                            // f[1] of at least 0.765.
                            term37 = -0.22614132;
                        } else {
                            term37 = -0.04236842;
                        }
                    } else {
                        if (f[5] >= 8.5) {
                            term37 = 0.0806975;
                        } else {
                            term37 = -0.0885603;
                        }
                    }
                }
            } else {
                if (f[11] >= 15.75) {
                    if (f[12] >= 25.275) {
                        if (f[7] >= 29.75) {
                            term37 = 0.025147904;
                        } else {
                            term37 = 0.083221905;
                        }
                    } else {
                        if (f[8] >= 25.025) {
                            term37 = -0.081260376;
                        } else {
                            term37 = 0.03293877;
                        }
                    }
                } else {
                    if (f[3] >= -0.7681818) {
                        if (f[3] >= -0.68636364) {
                            term37 = 0.066861525;
                        } else {
                            term37 = -0.11871854;
                        }
                    } else {
                        if (f[7] >= 10.25) {
                            term37 = 0.053196438;
                        } else {
                            term37 = -0.05321979;
                        }
                    }
                }
            }
        } else {
            if (f[1] >= 0.345) {
                if (f[2] >= 0.60221165) {
                    if (f[3] >= -0.9136364) {
                        if (f[10] >= 0.58114034) {
                            term37 = 0.019652667;
                        } else {
                            term37 = -0.04932178;
                        }
                    } else {
                        if (f[2] >= 0.61583185) {
                            term37 = -0.08621239;
                        } else {
                            term37 = 0.08030234;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        if (f[11] >= 23.25) {
                            term37 = 0.029076917;
                        } else {
                            term37 = -0.10002517;
                        }
                    } else {
                        // f[12] is already below 20.475 here. Only values below 4.5 take
                        // -0.059191544.
                        if (f[12] >= 4.5) {
                            term37 = 0.045065913;
                        } else {
                            term37 = -0.059191544;
                        }
                    }
                }
            } else {
                if (f[4] >= 0.5) {
                    if (f[15] >= 3.3600001) {
                        if (f[8] >= 20.45) {
                            term37 = 0.024056021;
                        } else {
                            term37 = -0.10034323;
                        }
                    } else {
                        if (f[2] >= 0.6702712) {
                            term37 = -0.013526732;
                        } else {
                            term37 = -0.10513239;
                        }
                    }
                } else {
                    if (f[3] >= -0.7772727) {
                        if (f[1] >= 0.245) {
                            term37 = 0.014756829;
                        } else {
                            term37 = -0.051539022;
                        }
                    } else {
                        if (f[3] >= -0.8954545) {
                            term37 = -0.058988154;
                        } else {
                            term37 = -0.098501556;
                        }
                    }
                }
            }
        }
        double term38;
        if (f[11] >= 4.416667) {
            if (f[6] >= 18.037071) {
                if (f[7] >= 29.75) {
                    if (f[11] >= 24.5) {
                        if (f[6] >= 39.2) {
                            term38 = -0.008136307;
                        } else {
                            term38 = 0.056676514;
                        }
                    } else {
                        if (f[3] >= -0.70454544) {
                            term38 = 0.12813573;
                        } else {
                            term38 = -0.10049265;
                        }
                    }
                } else {
                    if (f[3] >= -0.68636364) {
                        if (f[6] >= 19.861843) {
                            term38 = 0.08991037;
                        } else {
                            term38 = -0.00934263;
                        }
                    } else {
                        if (f[1] >= 0.765) {
                            term38 = -0.042444594;
                        } else {
                            term38 = 0.027085109;
                        }
                    }
                }
            } else {
                if (f[5] >= 29.25) {
                    if (f[1] >= 0.515) {
                        if (f[8] >= 16.25) {
                            term38 = 0.1179618;
                        } else {
                            term38 = -0.008545796;
                        }
                    } else {
                        if (f[3] >= -0.82272726) {
                            term38 = -0.037081562;
                        } else {
                            term38 = 0.07875858;
                        }
                    }
                } else {
                    if (f[3] >= -0.8863636) {
                        if (f[3] >= -0.80454546) {
                            term38 = -0.06710341;
                        } else {
                            term38 = 0.024815772;
                        }
                    } else {
                        if (f[11] >= 22.5) {
                            term38 = -0.0650699;
                        } else {
                            term38 = -0.12712306;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[12] >= 34.25) {
                    term38 = -0.009933332;
                } else {
                    if (f[15] >= 0.145) {
                        if (f[11] >= 3.8333335) {
                            term38 = -0.075666554;
                        } else {
                            term38 = -0.100798585;
                        }
                    } else {
                        if (f[10] >= 0.53977275) {
                            term38 = 0.043494914;
                        } else {
                            term38 = -0.090094194;
                        }
                    }
                }
            } else {
                if (f[7] >= 0.75) {
                    if (f[6] >= 31.165173) {
                        if (f[11] >= 2.25) {
                            term38 = 0.047944687;
                        } else {
                            term38 = -0.048856597;
                        }
                    } else {
                        if (f[1] >= 0.84000003) {
                            term38 = 0.034256987;
                        } else {
                            term38 = -0.083539546;
                        }
                    }
                } else {
                    if (f[14] >= 0.375) {
                        if (f[1] >= 0.525) {
                            term38 = 0.021093402;
                        } else {
                            term38 = -0.040890776;
                        }
                    } else {
                        if (f[1] >= 0.425) {
                            term38 = 0.12918158;
                        } else {
                            // The leaf 0.4049793 is the largest positive leaf in the ensemble. It
                            // needs f[11] below 4.416667, f[4] below 0.5, f[7] below 0.75, f[14]
                            // below 0.375 and f[1] below 0.425. The term41 tree puts 0.30369428 on
                            // the same path, so such an input gets 0.70867358 from these two trees
                            // alone.
                            term38 = 0.4049793;
                        }
                    }
                }
            }
        }
        double term39;
        if (f[11] >= 11.25) {
            if (f[7] >= 29.75) {
                if (f[5] >= 12.5) {
                    if (f[0] >= 0.12632978) {
                        if (f[5] >= 4.611686E18) {
                            term39 = -0.10142113;
                        } else {
                            term39 = 0.055601753;
                        }
                    } else {
                        if (f[4] >= 1.75) {
                            term39 = 0.035644528;
                        } else {
                            term39 = -0.0077206264;
                        }
                    }
                } else {
                    if (f[6] >= 30.179043) {
                        if (f[1] >= 0.305) {
                            term39 = -0.021081522;
                        } else {
                            term39 = 0.118345656;
                        }
                    } else {
                        if (f[13] >= 0.38015872) {
                            term39 = -0.14503014;
                        } else {
                            term39 = -0.085099675;
                        }
                    }
                }
            } else {
                if (f[8] >= 30.475) {
                    if (f[4] >= 1.5) {
                        if (f[10] >= 0.92318845) {
                            term39 = -0.13460444;
                        } else {
                            term39 = 0.08291443;
                        }
                    } else {
                        if (f[1] >= 0.865) {
                            term39 = -0.008218746;
                        } else {
                            term39 = 0.10033549;
                        }
                    }
                } else {
                    if (f[7] >= 16.75) {
                        if (f[1] >= 0.765) {
                            term39 = -0.053713422;
                        } else {
                            term39 = 0.05043566;
                        }
                    } else {
                        if (f[3] >= -0.7681818) {
                            term39 = -0.04244602;
                        } else {
                            term39 = 0.0202425;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[15] >= 1.195) {
                    if (f[1] >= 0.605) {
                        if (f[6] >= 27.287119) {
                            term39 = -0.11194432;
                        } else {
                            term39 = -0.020909958;
                        }
                    } else {
                        if (f[12] >= 33.85) {
                            term39 = 0.02041622;
                        } else {
                            term39 = -0.0977832;
                        }
                    }
                } else {
                    if (f[2] >= 0.62432796) {
                        if (f[2] >= 0.7318705) {
                            term39 = -0.06298386;
                        } else {
                            term39 = 0.017105192;
                        }
                    } else {
                        // The cut 1.015 is the highest f[1] cut. With f[2] below 0.62432796, an
                        // f[1] above it gives 0.10207248, while the usual values give -0.11242554.
                        if (f[1] >= 1.015) {
                            term39 = 0.10207248;
                        } else {
                            term39 = -0.11242554;
                        }
                    }
                }
            } else {
                if (f[3] >= -0.9136364) {
                    if (f[1] >= 0.205) {
                        if (f[2] >= 0.6256868) {
                            term39 = 0.018973997;
                        } else {
                            term39 = -0.025848953;
                        }
                    } else {
                        if (f[8] >= 27.75) {
                            term39 = 0.08314695;
                        } else {
                            term39 = -0.06940604;
                        }
                    }
                } else {
                    if (f[12] >= 29.25) {
                        if (f[7] >= 2.5) {
                            term39 = 0.081092164;
                        } else {
                            term39 = -0.06924142;
                        }
                    } else {
                        if (f[1] >= 0.385) {
                            term39 = -0.056422837;
                        } else {
                            term39 = -0.1001052;
                        }
                    }
                }
            }
        }
        double term40;
        if (f[12] >= 20.475) {
            if (f[15] >= 0.0075) {
                if (f[6] >= 20.752155) {
                    if (f[0] >= 0.12632978) {
                        if (f[4] >= 0.5) {
                            term40 = -0.10267576;
                        } else {
                            term40 = -0.024047894;
                        }
                    } else {
                        // Under the 0.12632978 cut this makes a narrow band. f[0] in [0.12372449,
                        // 0.12632978) gives 0.13162677, and lower values give 0.0013866561.
                        if (f[0] >= 0.12372449) {
                            term40 = 0.13162677;
                        } else {
                            term40 = 0.0013866561;
                        }
                    }
                } else {
                    if (f[1] >= 0.475) {
                        if (f[5] >= 29.5) {
                            term40 = 0.048617464;
                        } else {
                            term40 = -0.12664776;
                        }
                    } else {
                        if (f[5] >= 10.5) {
                            term40 = 0.069591545;
                        } else {
                            term40 = -0.08767118;
                        }
                    }
                }
            } else {
                if (f[11] >= 15.75) {
                    if (f[12] >= 25.025) {
                        if (f[11] >= 4.611686E18) {
                            term40 = -0.009288636;
                        } else {
                            term40 = 0.072985016;
                        }
                    } else {
                        if (f[6] >= 22.26064) {
                            term40 = -0.05000481;
                        } else {
                            term40 = 0.03897498;
                        }
                    }
                } else {
                    if (f[3] >= -0.7681818) {
                        if (f[8] >= 23.05) {
                            term40 = -0.096172206;
                        } else {
                            term40 = 0.094972745;
                        }
                    } else {
                        if (f[5] >= 18.5) {
                            term40 = -0.13071178;
                        } else {
                            term40 = 0.033892103;
                        }
                    }
                }
            }
        } else {
            if (f[3] >= -0.8954545) {
                if (f[2] >= 0.6358901) {
                    if (f[1] >= 0.665) {
                        if (f[3] >= -0.65) {
                            term40 = -0.05028357;
                        } else {
                            term40 = 0.10311717;
                        }
                    } else {
                        if (f[4] >= 0.5) {
                            term40 = -0.048134428;
                        } else {
                            term40 = 0.0048532584;
                        }
                    }
                } else {
                    if (f[4] >= 0.5) {
                        if (f[11] >= 22.75) {
                            term40 = -0.03330954;
                        } else {
                            term40 = -0.09830134;
                        }
                    } else {
                        if (f[12] >= 4.5) {
                            term40 = 0.02689059;
                        } else {
                            term40 = -0.051682938;
                        }
                    }
                }
            } else {
                if (f[1] >= 0.345) {
                    if (f[5] >= 31.0) {
                        // Only an f[5] of at least 4.611686E18, or +Infinity, takes -0.06492891.
                        // Values from 31.0 up to it take 0.09689956.
                        if (f[5] >= 4.611686E18) {
                            term40 = -0.06492891;
                        } else {
                            term40 = 0.09689956;
                        }
                    } else {
                        if (f[6] >= 23.680553) {
                            term40 = 0.033967566;
                        } else {
                            term40 = -0.10564144;
                        }
                    }
                } else {
                    // With f[12] below 20.475 and f[3] below -0.8954545, an f[1] below 0.345 ends
                    // here without any other test.
                    term40 = -0.100151874;
                }
            }
        }
        double term41;
        if (f[11] >= 4.416667) {
            if (f[6] >= 18.037071) {
                if (f[7] >= 29.75) {
                    if (f[11] >= 24.5) {
                        if (f[1] >= 0.515) {
                            term41 = 0.042997453;
                        } else {
                            term41 = -0.0098770745;
                        }
                    } else {
                        if (f[3] >= -0.70454544) {
                            term41 = 0.11954409;
                        } else {
                            term41 = -0.09372903;
                        }
                    }
                } else {
                    if (f[3] >= -0.68636364) {
                        if (f[6] >= 19.861843) {
                            term41 = 0.08613437;
                        } else {
                            term41 = -0.012478552;
                        }
                    } else {
                        if (f[12] >= 30.425) {
                            term41 = 0.057283558;
                        } else {
                            term41 = -0.0044712555;
                        }
                    }
                }
            } else {
                if (f[5] >= 29.25) {
                    if (f[1] >= 0.505) {
                        if (f[8] >= 16.25) {
                            term41 = 0.10871842;
                        } else {
                            term41 = -0.010491766;
                        }
                    } else {
                        if (f[5] >= 30.25) {
                            term41 = 0.07596844;
                        } else {
                            term41 = -0.043621123;
                        }
                    }
                } else {
                    if (f[3] >= -0.8954545) {
                        if (f[3] >= -0.78636366) {
                            term41 = -0.069623224;
                        } else {
                            term41 = 0.012774259;
                        }
                    } else {
                        if (f[11] >= 22.5) {
                            term41 = -0.056323107;
                        } else {
                            term41 = -0.12927893;
                        }
                    }
                }
            }
        } else {
            if (f[4] >= 0.5) {
                if (f[12] >= 34.25) {
                    term41 = -0.010595231;
                } else {
                    if (f[15] >= 0.145) {
                        if (f[11] >= 3.8333335) {
                            term41 = -0.06939064;
                        } else {
                            term41 = -0.100223996;
                        }
                    } else {
                        if (f[10] >= 0.53977275) {
                            term41 = 0.044434708;
                        } else {
                            term41 = -0.084055156;
                        }
                    }
                }
            } else {
                if (f[7] >= 0.75) {
                    if (f[6] >= 31.165173) {
                        if (f[14] >= 0.4583333) {
                            term41 = -0.09848448;
                        } else {
                            term41 = 0.012320196;
                        }
                    } else {
                        if (f[1] >= 0.84000003) {
                            term41 = 0.031902585;
                        } else {
                            term41 = -0.080031715;
                        }
                    }
                } else {
                    if (f[14] >= 0.375) {
                        if (f[2] >= 0.5792464) {
                            term41 = -0.00523202;
                        } else {
                            term41 = -0.06445893;
                        }
                    } else {
                        if (f[1] >= 0.425) {
                            term41 = 0.11412964;
                        } else {
                            // This matches the path of the term38 leaf 0.4049793. Together the two
                            // leaves add 0.70867358 for such an input.
                            term41 = 0.30369428;
                        }
                    }
                }
            }
        }
        // Every declared term must appear here once. A term left out still compiles, but its tree
        // stops counting. The doubles are added left to right, and reordering the terms can change
        // the last bits of the result. Only this final addition depends on tree order; which leaf
        // each tree picks does not. Each term is one of its tree's leaves, so the total is bounded
        // by the sums of the per-tree minimum and maximum leaves, but it is not limited to 0 to 1.
        return term1 + term2 + term3 + term4 + term5 + term6 + term7 + term8 + term9 + term10 + term11 + term12 + term13 + term14 + term15 + term16 + term18 + term19 + term20 + term21 + term22 + term23 + term24 + term25 + term26 + term27 + term28 + term29 + term30 + term31 + term32 + term33 + term34 + term35 + term36 + term37 + term38 + term39 + term40 + term41;
    }

    // Logistic function, written in two branches so that Math.exp never overflows.
    public static double sigmoid(double x) {
        // -0.0 is not less than 0, so it takes the else branch and gives 0.5, the same as 0.0. NaN
        // also takes the else branch, and the method returns NaN.
        if (x < 0) {
            // x is negative here, so Math.exp(x) lies in (0, 1) and cannot overflow. For x = -2, z
            // is about 0.1353 and the result is about 0.1192. For x = -800, z underflows to 0 and
            // the result is 0.0.
            double z = Math.exp(x);
            // z / (1 + z) equals 1 / (1 + e^-x). This form keeps the exponent argument at or below
            // zero for negative x.
            return z / (1.0 + z);
        } else {
            // Here -x is at most 0, so Math.exp(-x) stays in (0, 1]. x = 0 gives 0.5 and x = 2
            // gives about 0.8808. For x = 800 the exponential underflows to 0 and the result is
            // 1.0. Using z / (1 + z) on this side would give Infinity / Infinity, which is NaN,
            // once Math.exp(x) overflows.
            return 1.0 / (1.0 + Math.exp(-x));
        }
    }
}
