/*
 * Walks a Vector's elements from index 0 up to elementCount, which is read again on each call.
 * nextElement reads under the vector's lock and throws once the end is reached.
 */
import java.util.Enumeration;
import java.util.NoSuchElementException;

final class VectorEnumerator implements Enumeration {

    Vector vector;
    int count;

    VectorEnumerator(Vector v) {
        vector = v;
        count = 0;
    }

    public boolean hasMoreElements() {
        return count < vector.elementCount;
    }

    public Object nextElement() {
        synchronized (vector) {
            // The bound is checked again inside the lock, so it holds even if the vector shrank
            // after hasMoreElements.
            if (count < vector.elementCount) {
                return (vector.elementData[count++]);
            }
        }

        throw new NoSuchElementException("VectorEnumerator");
    }
}
