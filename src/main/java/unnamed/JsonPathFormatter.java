package unnamed;

/**
 * 路径格式化器：
 * 将各层的类型、名称与索引格式化为以 `$` 开头的路径字符串。
 *
 * <p>索引类型输出 `[index]`，字段类型输出 `.name`，其余类型不输出内容。
 */
public final class JsonPathFormatter {
    /** 索引段：`[idx]`。 */
    public static final int KIND_INDEX_ALT = 1;
    /** 索引段：`[idx]`。 */
    public static final int KIND_INDEX = 2;
    /** 字段段：`.name`。 */
    public static final int KIND_FIELD = 3;
    /** 字段段：`.name`。 */
    public static final int KIND_FIELD_ALT = 4;
    /** 字段段：`.name`。 */
    public static final int KIND_KEY = 5;
    /** 不输出路径内容。 */
    public static final int KIND_SLICE = 6;
    /** 不输出路径内容。 */
    public static final int KIND_WILDCARD = 7;
    /** 不输出路径内容。 */
    public static final int KIND_FILTER = 8;

    /**
     * 将段列表格式化为路径字符串。
     *
     * @param segCount       有效段数量
     * @param kinds          段类型数组
     * @param names          段名称（可能为 null）
     * @param indices        段索引（仅索引段有效）
     * @return 以 `$` 开头的路径
     */
    public static String format(
            int segCount,
            int[] kinds,
            String[] names,
            int[] indices) {
        // The path always starts with '$'. A segCount of 0 gives just "$".
        StringBuilder sb = StringUtils.newBuilderWithChar('$');
        // Only the first segCount entries are read, so every array must be at least that long.
        for (int i = 0; i < segCount; i++) {
            int k = kinds[i];
            if (k == KIND_INDEX_ALT || k == KIND_INDEX) {
                // For example, kinds {3, 2}, names {"a", null} and indices {0, 4} give "$.a[4]".
                sb.append('[').append(indices[i]).append(']');
            } else if (k == KIND_FIELD || k == KIND_FIELD_ALT || k == KIND_KEY) {
                sb.append('.');
                String nm = names[i];
                // A null name still writes the dot, giving "$." for a single field segment.
                if (nm != null) {
                    sb.append(nm);
                }
            }
        }
        return sb.toString();
    }
}
