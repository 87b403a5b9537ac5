/**
 * Builds a chain of (index, object) entries over a base vector, kept in descending index order
 * from the outside in. A smaller index is pushed inward, an equal index replaces that entry, and a
 * larger one goes on top. Mapping index 2 onto an entry at 5 keeps 5 outside and puts 2 inside.
 */
class absMap extends absVector {

    int index;
    Object object;
    absVector vector;

    absMap(int i, Object o, absVector v) {
        if (v instanceof absMap) {
            int isubv = ((absMap) v).index;
            Object osubv = ((absMap) v).object;
            absVector vsubv = ((absMap) v).vector;
            if (i < isubv) {
                index = isubv;
                object = osubv;
                vector = new absMap(i, o, vsubv);
            } else if (i == isubv) {
                index = i;
                object = o;
                vector = vsubv;
            } else { // i > isubv
                index = i;
                object = o;
                vector = v;
            }
        } else {
            index = i;
            object = o;
            vector = v;
        }
    }
}
