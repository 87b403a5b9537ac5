import java.util.Enumeration;

/**
 * A vector whose contents are an absVector chain. Each method hands on to the absVector function
 * of the same name, and those that change the vector keep the chain it returns. absVector's
 * exceptions pass through as they are.
 */
public class Vector {

    // Filled by elements() for the VectorEnumerator it returns.
    int elementCount;
    Object[] elementData;
    private absVector contents;

    /**
     * Starts as an empty tail with size 0.
     */
    public Vector(int capacity, int increment) {
        contents = new absEmpty(0, increment, capacity);
    }

    public void trimToSize() {
        contents = absVector.trimToSize(contents);
    }

    public int capacity() {
        return absVector.capacity(contents);
    }

    public int size() {
        return absVector.size(contents);
    }

    public boolean isEmpty() {
        return absVector.isEmpty(contents);
    }

    public Enumeration elements() {
        synchronized (this) {
            elementCount = absVector.size(contents);
            elementData = absVector.copyInto(contents);
        }
        return absVector.elements(this, contents);
    }

    public boolean contains(Object o) {
        return absVector.contains(o, contents);
    }

    public int indexOf(Object o) {
        return absVector.indexOf(o, contents);
    }

    public int indexOf(Object o, int i) {
        return absVector.indexOf(o, i, contents);
    }

    public int lastIndexOf(Object o) {
        return absVector.lastIndexOf(o, contents);
    }

    public int lastIndexOf(Object o, int i) {
        return absVector.lastIndexOf(o, i, contents);
    }

    public Object elementAt(int i) {
        return absVector.elementAt(i, contents);
    }

    public Object firstElement() {
        return absVector.firstElement(contents);
    }

    public Object lastElement() {
        return absVector.lastElement(contents);
    }

    public void setElementAt(Object o, int i) {
        contents = absVector.setElementAt(o, i, contents);
    }

    public void removeElementAt(int i) {
        contents = absVector.removeElementAt(i, contents);
    }

    public void insertElementAt(Object o, int i) {
        contents = absVector.insertElementAt(o, i, contents);
    }

    public void addElement(Object o) {
        contents = absVector.addElement(o, contents);
    }

    public boolean removeElement(Object o) {
        boolean found = absVector.removeElement(o, contents);
        contents = absVector.removeElementSide(o, contents);
        return found;
    }

    public String toString() {
        return absVector.toConcrString(contents);
    }
}
