package app.arrays;

/**
 * Static search helpers over sorted primitive arrays; the class is never instantiated.
 */
public abstract class ArraySearch {

    public static final Object[] EMPTY_OBJECT_ARRAY = {};
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * 采用二分法对int数组进行查找，需预先升序排列。
     * @param array 进行搜索的数组。
     * @param valueRange 数组参与搜索的有效长度（查找区间）。
     * @param target 要搜索的目标值。
     * @return 目标值在数组中 array 的索引，若目标值不存在则返回 (-(插入点) - 1)。
     * <p>插入点定义为（用于密钥范围之外的搜索）将键插入数组的 第一个元素 的点：该元素是大于给定密钥的 第一个元素，如果没有这样的元素，则是 valueRange。</p>
     */
    public static final int binarySearchInt(int valueRange, int target, int[] array) {
        int high = valueRange - 1;
        int mid = 0;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            mid = (low + high) >>> 1;
            int midVal = array[mid];

            if (midVal < target) {
                low = mid + 1;
            } else if (midVal > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: array {10, 20, 30}, range 3, target 25 ends with low = 2, so the result is ~2 =
        // -3.
        return ~low; // -(low + 1)
    }

    /**
     * 采用二分法对long数组进行查找，需预先升序排列。
     *
     * @param array    进行搜索的数组。
     * @param key      要搜索的目标值。
     * @param usedSize 数组参与搜索的有效长度（查找区间）。
     * @return 目标值在数组中 array 的索引，若目标值不存在则返回 (-(插入点) - 1)。
     * <p>插入点定义为 (用于密钥范围之外的搜索) 将键插入数组的 第一个元素 的点：该元素是大于给定密钥的 第一个元素，如果没有这样的元素，则是 usedSize。</p>
     */
    public static final int binarySearchLong(long[] array, int usedSize, long key) {
        int high = usedSize - 1;
        int mid = 0;
        int low = 0;
        while (low <= high) {
            mid = (low + high) >>> 1;
            long midVal = array[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid; // key found
            }
        }
        // The insertion point is recovered as ~result, so a negative result always means the key
        // is not found.
        return ~low; // -(low + 1) // key not found.
    }

}
