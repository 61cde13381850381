package com.live.module.core.utils;

import java.util.Collection;
import java.util.Map;

/**
 * <pre>
 *     desc  :  常用的校验工具
 * </pre>
 */
public class ValidationUtils {

    public ValidationUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 验证十六进制颜色值（#RGB、#RRGGBB 或 #AARRGGBB）
     */
    public static boolean isHexColor(String hex) {
        // Accepts 3, 6 or 8 hex digits after '#': "#FFF" and "#80FF0000" match, "#FFFF" does not.
        // A null argument throws.
        String regex = "^#([0-9a-fA-F]{6}|[0-9a-fA-F]{3}|[0-9a-fA-F]{8})$";
        if (hex.matches(regex)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 验证 Double 是否有效且大于 0
     *
     * @param value 要验证的 Double
     * @return true 为大于 0，false 为非法值
     */
    public static boolean isPositiveDouble(Double value) {
        // NaN is not greater than 0, so it returns false, as null does.
        return value != null && value > 0;
    }

    /**
     * 验证 Float 是否有效且大于 0
     *
     * @param value 要验证的 Float
     * @return true 为大于 0，false 为非法值
     */
    public static boolean isPositiveFloat(Float value) {
        return value != null && value > 0;
    }

    /**
     * 验证 Integer 是否有效且大于 0
     *
     * @param value 要验证的 Integer
     * @return true 为大于 0，false 为非法值
     */
    public static boolean isPositiveInteger(Integer value) {
        return value != null && value > 0;
    }

    /**
     * 验证字符串是否非空
     *
     * @param str 要验证的字符串
     * @return true 为非空，false 为空
     */
    public static boolean isNotBlank(String str) {

        return !StringUtils.isEmpty(str);
    }

    /**
     * 验证集合是否非空
     *
     * @param collection 要验证的集合
     * @return true 为非空，false 为空
     */
    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    /**
     * 验证 Map 是否非空
     *
     * @param map 要验证的 Map
     * @return true 为非空，false 为空
     */
    public static boolean isMapNotEmpty(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }

    /**
     * 验证多个对象是否都不为 null
     *
     * @param objects 要验证的对象数组
     * @return true 为全部非 null，false 为存在 null
     */
    public static boolean allNotNull(Object... objects) {
        // A null array gives false, but an empty array passes and returns true.
        if (objects == null) return false;

        for (Object obj : objects) {
            if (obj == null) return false;
        }

        return true;
    }

    /**
     * 验证多个字符串是否都非空
     *
     * @param strings 要验证的字符串数组
     * @return true 为全部非空，false 为存在空字符串
     */
    public static boolean allNotBlank(String... strings) {
        // Unlike allNotNull, a null array is not guarded and throws here. An empty array returns
        // true.
        for (String str : strings) {
            if (!isNotBlank(str)) return false;
        }
        return true;
    }

}
