/**
 * Stores the three ints given at construction: size, increment and capacity.
 */
class absEmpty extends absVector {

    int size, increment, capacity;

    absEmpty(int sz, int inc, int cap) {
        size = sz;
        increment = inc;
        capacity = cap;
    }
}
