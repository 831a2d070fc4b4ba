package com.jd.lib.rank.design;

final class MathUtils {
    /**
     * Clamps value into [min, max], so clamp(5, 0, 3) gives 3. This assumes min <= max.
     */
    static int clamp(final int value, final int min, final int max) {
        int result;
        if (value < min) {
            result = min;
        }
        else {
            result = value;
            if (value > max) {
                return max;
            }
        }
        return result;
    }
}
