package androidx.activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * List helpers of the mediation SDK: a list that listeners may be added to and removed from while
 * it is being walked.
 */
public class ListenerLists {
    public static <T> List<T> newConcurrentList() {
        // Iterators walk a snapshot, so adding or removing during a walk never throws
        // ConcurrentModificationException.
        return new CopyOnWriteArrayList<>();
    }
}
