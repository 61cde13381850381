package utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Puts image paths into the list the upload takes: an array or list as it is, one path as a
 * one-item list.
 */
public final class ListJoiner {

    private ListJoiner() {
    }

    public static List<String> join(String[] paths) {
        return paths == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(paths));
    }

    public static List<String> join(List<String> paths) {
        return paths == null ? new ArrayList<>() : new ArrayList<>(paths);
    }

    public static List<String> toList(Object path) {
        return path == null ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(String.valueOf(path)));
    }

    public static List<String> asList(String path) {
        return toList(path);
    }

    public static List<String> listOf(String path) {
        return toList(path);
    }
}
