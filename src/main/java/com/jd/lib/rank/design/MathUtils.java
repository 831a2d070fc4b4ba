package com.jd.lib.rank.design;

final class MathUtils {
    /**
     * Clamps n into [n2, n3], so clamp(5, 0, 3) gives 3. This assumes n2 <= n3.
     */
    static int clamp(final int n, final int n2, final int n3) {
        int n4;
        if (n < n2) {
            n4 = n2;
        }
        else {
            n4 = n;
            if (n > n3) {
                return n3;
            }
        }
        return n4;
    }
}
