/*
 * Models a growable vector as an immutable chain of absMap nodes, each holding an index and an
 * object, that ends in one absEmpty node holding size, increment and capacity. Each operation that
 * changes the vector walks the chain recursively and builds new nodes along the way, so it returns
 * a new chain and leaves the input as it was. Queries such as size, capacity and elementAt walk
 * down to the absEmpty tail or to the entry whose index matches. A slot with no entry reads as
 * null while its index is below capacity. New entries are placed just before the tail, so entries
 * are not kept in index order, and searches by value scan the whole chain. Growth goes through
 * ensureCapacity, which addElement, insertElementAt and setSize all call.
 */
import java.util.Enumeration;

import net.sourceforge.cobertura.coveragedata.HasBeenInstrumented;
import net.sourceforge.cobertura.coveragedata.ProjectData;

/*********************************************************************
 * Functional vector: a chain of absMap (index, object) entries ending
 * in an absEmpty that holds size, increment and capacity.
 *********************************************************************/

abstract class absVector implements HasBeenInstrumented
{
    absVector()
    {
        // Each ProjectData touch(n) call records a coverage hit for this class in Cobertura's
        // global project data. None of these calls change the values the methods compute.
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(3);
    }

    /**
     * Structural equality, decided node by node. Two chains are equal only if their entries appear
     * in the same order with the same indexes and equal objects, and their tails match on all
     * three fields. So the same contents added in a different order compare unequal.
     */
    static final boolean equals(absVector V1,absVector V2)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(7);
        if((V1 instanceof absEmpty)&&(V2 instanceof absEmpty))
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(8);
            return (((absEmpty)V1).size==((absEmpty)V2).size)
                        &&(((absEmpty)V1).increment==((absEmpty)V2).increment)
                        &&(((absEmpty)V1).capacity==((absEmpty)V2).capacity);
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(11);
            // Reached when at least one side is an absMap. If only one side is, the chains have
            // different lengths at this point and the result is false.
            if((V1 instanceof absMap)&&(V2 instanceof absMap))
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(12);
                // The recursion on the tails runs only after the index and object checks pass,
                // because && short-circuits. A mismatch near the head therefore stops the walk
                // early.
                return (((absMap)V1).index==((absMap)V2).index)
                        &&(((absMap)V1).object.equals(((absMap)V2).object))
                        &&equals(((absMap)V1).vector,((absMap)V2).vector);
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(16);
                return false;
            }
        }
    }

    /**
     * Fills an array of length size(v) by placing each entry's object at its own index. Indexes
     * with no entry stay null. Because each entry writes to its own index, the order of the chain
     * does not matter here.
     */
    static final Object[] copyInto(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(21);
        Object[] a = new TestDriver.Vobject[size(v)];
        while(true)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(22);
            if(v instanceof absMap)
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(23);
                a[((absMap)v).index] = ((absMap)v).object;
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(24);
                // Steps to the next node. The loop ends at the absEmpty tail, which contributes
                // nothing to the array.
                v = ((absMap)v).vector;
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(26);
                return a;
            }
        }
    }

    /**
     * Rebuilds the chain with the tail's capacity set to its size. For example, empty(3,0,10)
     * becomes empty(3,0,3).
     */
    static final absVector trimToSize(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(30);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(31);
            return new absEmpty(((absEmpty)v).size,((absEmpty)v).increment,((absEmpty)v).size);
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(36);
            return new absMap(((absMap)v).index,((absMap)v).object,trimToSize(((absMap)v).vector));
        }
    }

    /**
     * Rebuilds the chain so that the tail's capacity is at least MinimumCapacity. Entries are
     * copied unchanged.
     */
    static final absVector ensureCapacity(int MinimumCapacity,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(44);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(45);
            int increment = ((absEmpty)v).increment;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(46);
            int capacity = ((absEmpty)v).capacity;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(47);
            // Capacity stays the same if it is already large enough. Otherwise it grows to the
            // larger of the requested minimum and one growth step: doubling when increment is 0,
            // or adding increment otherwise. With capacity 10 and increment 0, a minimum of 11
            // gives max(11,20)=20. With increment 5 it gives max(11,15)=15. A minimum of 30 gives
            // 30 in both cases.
            capacity = MinimumCapacity <= capacity?capacity
                                        :Math.max(MinimumCapacity
                                                ,increment==0?2*capacity
                                                             :capacity+increment);
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(51);
            return new absEmpty(((absEmpty)v).size,increment,capacity);
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(53);
            return new absMap(((absMap)v).index,((absMap)v).object
                             ,ensureCapacity(MinimumCapacity,((absMap)v).vector));
        }
    }

    /**
     * Growing only raises the capacity and the size field and adds no entries, so the new slots
     * read as null through elementAt. Shrinking drops every entry whose index is at or above
     * newSize.
     */
    static final absVector setSize(int newSize,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(61);
        if(newSize>size(v))
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(62);
            // ensureCapacity has to run before setSize1. Otherwise the new size could exceed
            // capacity, and elementAt would throw for the top slots.
            return setSize1(newSize,ensureCapacity(newSize,v));
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(64);
            return setNullAbove(newSize,v);
        }
    }


    /**
     * Copies the chain and replaces only the size recorded in the tail, keeping its increment and
     * capacity.
     */
    static final absVector setSize1(int newSize,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(68);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(69);
            return new absEmpty(newSize,((absEmpty)v).increment,((absEmpty)v).capacity);
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(74);
            return new absMap(((absMap)v).index,((absMap)v).object
                                             ,setSize1(newSize,((absMap)v).vector));
        }
    }

    /**
     * Rebuilds the chain without the entries whose index is newSize or higher, and writes newSize
     * into the tail. For example, with entries 0 to 4 and newSize 3, entries 3 and 4 are left out
     * and the tail gets size 3.
     */
    private static final absVector setNullAbove(int newSize,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(83);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(84);
            return new absEmpty(newSize,((absEmpty)v).increment,((absEmpty)v).capacity);
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(89);
            // The tail is processed first, so that this node can either be put back in front of it
            // or be skipped.
            absVector r = setNullAbove(newSize,((absMap)v).vector);
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(90);
            int i = ((absMap)v).index;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(91);
            if(i < newSize)
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(92);
                return new absMap(((absMap)v).index,((absMap)v).object,r);
            }
            else
            {
                // The entry's index is at or above newSize, so it is dropped by returning only the
                // already-trimmed rest of the chain.
                return r;
            }
        }
    }

    /**
     * Capacity and size are stored only in the absEmpty tail, so both this method and size walk
     * the whole chain to reach it.
     */
    static final int capacity(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(97);
        if(v instanceof absEmpty)
        {
            return ((absEmpty)v).capacity;
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(98);
            return capacity(((absMap)v).vector);
        }
    }

    static final int size(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(102);
        if(v instanceof absEmpty)
        {
            return ((absEmpty)v).size;
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(103);
            return size(((absMap)v).vector);
        }
    }

    /**
     * True when the recorded size is 0. This does not depend on how many entries the chain holds.
     */
    static final boolean isEmpty(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(107);
        return size(v)==0;
    }

    /**
     * Returns a VectorEnumerator built from c. The enumeration comes from c, not from v.
     */
    static final Enumeration elements(Vector c,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(111);
        return new VectorEnumerator(c);
    }

    /**
     * Linear scan comparing each entry's object to x with the entry object's equals. It returns
     * true at the first match and false once it reaches the tail.
     */
    static final boolean contains(Object x,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(115);
        if(v instanceof absEmpty)
        {
            return false;
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(116);
            if(((absMap)v).object.equals(x))
            {
                return true;
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(117);
                return contains(x,((absMap)v).vector);
            }
        }
    }

    /**
     * Searches from index 0, so the result is the smallest index whose entry equals x, or -1 if
     * none does.
     */
    static final int indexOf(Object x,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(121);
        return indexOf(x,0,v);
    }

    /**
     * Returns the smallest index that is at least i and whose object equals x, or -1. Entries are
     * not in index order, so the tail's answer is computed first and then compared with this
     * node's index. For example, with map(2,"a",map(0,"a",empty)) and i=0, the tail gives 0, and
     * the head's index 2 is not below 0, so the result is 0.
     */
    static final int indexOf(Object x,int i,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(126);
        if(v instanceof absEmpty)
        {
            return -1;
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(128);
            int i1 = indexOf(x,i,((absMap)v).vector);
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(129);
            if(((absMap)v).object.equals(x))
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(130);
                int index = ((absMap)v).index;
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(131);
                // This node's index wins only if it is in range and either the tail found nothing
                // or found a larger index. Any result from the tail is already at least i.
                if((index >= i) && ((i1 == -1) || (index < i1)))
                {
                    return index;
                }
                else
                {
                    ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(132);
                    return i1;
                }
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(133);
                return i1;
            }
        }
    }

    /**
     * Starts at the last valid index, size-1. This gives the largest index whose entry equals x,
     * or -1.
     */
    static final int lastIndexOf(Object x,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(138);
        return lastIndexOf(x,size(v)-1,v);
    }

    /**
     * The mirror image of indexOf(x,i,v). It returns the largest matching index that is at most i,
     * again combining the tail's answer with this node's index.
     */
    static final int lastIndexOf(Object x,int i,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(143);
        if(v instanceof absEmpty)
        {
            return -1;
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(145);
            int i1 = lastIndexOf(x,i,((absMap)v).vector);
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(146);
            if(((absMap)v).object.equals(x))
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(147);
                int index = ((absMap)v).index;
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(148);
                // This node's index replaces the tail's result when it is at most i and either no
                // match was found below it or it lies above that match.
                if((index <= i) && ((i1 == -1) || (index > i1)))
                {
                    return index;
                }
                else
                {
                    ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(149);
                    return i1;
                }
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(150);
                return i1;
            }
        }
    }

    /**
     * Finds the entry whose index is i. An index with no entry yields null if it is below
     * capacity, so slots past size but within capacity also read as null.
     */
    static final Object elementAt(int i,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(155);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(156);
            // The chain has no entry for i at this point. This check against capacity is the only
            // range check on the lookup.
            if(i < ((absEmpty)v).capacity)
            {
                return null;
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(157);
                throw new RuntimeException("absVector elementAt CONSISTENCY");
            }
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(159);
            if(((absMap)v).index==i)
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(160);
                return ((absMap)v).object;
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(162);
                return elementAt(i,((absMap)v).vector);
            }
        }
    }

    /**
     * Returns the object stored at index 0. It gives null if there is no such entry and capacity
     * is positive, and it throws when capacity is 0.
     */
    static final Object firstElement(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(168);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(169);
            if(((absEmpty)v).capacity > 0)
            {
                return null;
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(170);
                throw new RuntimeException("absVector firstElement CONSISTENCY");
            }
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(172);
            if(((absMap)v).index == 0)
            {
                return ((absMap)v).object;
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(173);
                return firstElement(((absMap)v).vector);
            }
        }
    }

    /**
     * Reads index size-1 through elementAt, so an unset last slot yields null instead of failing.
     */
    static final Object lastElement(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(178);
        return elementAt(size(v)-1,v);
    }

    /**
     * Replaces the object at index i if an entry for i exists, keeping that entry's position in
     * the chain. Otherwise it adds a new entry just before the tail, provided i is in the range 0
     * to capacity-1.
     */
    static final absVector setElementAt(Object x,int i,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(182);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(183);
            if((i < 0) || (i >= ((absEmpty)v).capacity))
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(184);
                throw new RuntimeException("absVector setElementAt CONSISTENCY");
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(185);
                // No entry had index i, so a new one is placed in front of the unchanged tail.
                // Size is not changed, even when i is at or above size.
                return new absMap(i,x,v);
            }
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(187);
            absVector vpending = ((absMap)v).vector;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(188);
            int i1 = ((absMap)v).index;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(189);
            // Only the first entry with a matching index is replaced. The rest of the chain is
            // reused as it is.
            if(i1==i)
            {
                return new absMap(i,x,vpending);
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(190);
                // Keeps this entry and continues the search in the rest of the chain.
                return new absMap(i1,((absMap)v).object,setElementAt(x,i,vpending));
            }
        }
    }

    /**
     * Removes the entry at index i and shifts every higher index down by one, then lowers the
     * tail's size by 1. The range check at the tail compares i against capacity, not size.
     */
    static final absVector removeElementAt(int i,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(195);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(196);
            if((i < 0) || (i >= ((absEmpty)v).capacity))
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(198);
                throw new RuntimeException("absVector removeElementAt CONSISTENCY");
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(199);
                return new absEmpty(((absEmpty)v).size-1,((absEmpty)v).increment,((absEmpty)v).capacity);
            }
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(204);
            absVector vpending = ((absMap)v).vector;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(205);
            int i1 = ((absMap)v).index;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(206);
            // Entries below i keep their index.
            if(i > i1)
            {
                return new absMap(i1
                                 ,((absMap)v).object
                                 ,removeElementAt(i,vpending));
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(207);
                // The entry at i is dropped by returning only the processed rest of the chain.
                // Later entries are still visited so that they can be shifted.
                if(i==i1)
                {
                    return removeElementAt(i,vpending);
                }
                else
                {
                    ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(208);
                    // Entries above i move down by one. For example, removing index 1 from entries
                    // 0, 1, 2 leaves 0 and 1, and the entry that was at 2 is now at 1.
                    return new absMap(i1-1
                                     ,((absMap)v).object
                                     ,removeElementAt(i,vpending));
                }
            }
        }
    }

    /**
     * Inserts x at index i and shifts every entry at index i or higher up by one. The new entry
     * goes just before the tail. i must lie in the range 0 to size inclusive.
     */
    static final absVector insertElementAt(Object x,int i,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(213);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(214);
            // The new size is one more than the current size, so a valid i is any value from 0 up
            // to the old size.
            int i1 = ((absEmpty)v).size+1;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(215);
            if((i<0) || (i >= i1))
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(216);
                throw new RuntimeException("absVector insertElementAt CONSISTENCY");
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(218);
                // Size is raised first, then ensureCapacity grows the capacity to at least the new
                // size. For example, empty(3,0,3) becomes empty(4,0,6) because max(4,6)=6.
                return new absMap(i,x
                                 ,ensureCapacity(i1,new absEmpty(i1
                                                           ,((absEmpty)v).increment
                                                           ,((absEmpty)v).capacity)));
            }
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(223);
            absVector vpending = ((absMap)v).vector;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(224);
            Object x1 = ((absMap)v).object;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(225);
            int i1 = ((absMap)v).index;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(226);
            // The shift has to include index i itself, so that the existing entry at i makes room
            // for x.
            if(i1 >= i)
            {
                return new absMap(i1+1,x1,insertElementAt(x,i,vpending));
            }
            else
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(227);
                return new absMap(i1,x1,insertElementAt(x,i,vpending));
            }
        }
    }

    /**
     * Appends x at index size, just before the tail. The tail's size goes up by 1 and its capacity
     * grows when needed. For example, empty(10,0,10) becomes map(10,x,empty(11,0,20)).
     */
    static final absVector addElement(Object x,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(232);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(233);
            int i = ((absEmpty)v).size;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(234);
            return new absMap(i,x,ensureCapacity(i+1,new absEmpty(i+1,((absEmpty)v).increment,((absEmpty)v).capacity)));
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(240);
            return new absMap(((absMap)v).index,((absMap)v).object,addElement(x,((absMap)v).vector));
        }
    }

    /**
     * Reports whether x occurs in v, using indexOf. The vector itself is left as it is.
     * removeElementSide returns the vector with the element removed.
     */
    static final boolean removeElement(Object x,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(249);
        return indexOf(x,v)>=0;
    }

    /**
     * Removes only the first occurrence, the one with the lowest index. When x is absent, the same
     * chain is returned.
     */
    static final absVector removeElementSide(Object x,absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(253);
        int i = indexOf(x,v);
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(254);
        if(i>=0)
        {
            return removeElementAt(i,v);
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(255);
            return v;
        }
    }

    /**
     * Drops every entry and keeps the tail's increment and capacity, with size set to 0.
     */
    static final absVector removeAllElements(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(259);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(260);
            return new absEmpty(0,((absEmpty)v).increment,((absEmpty)v).capacity);
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(265);
            return removeAllElements(((absMap)v).vector);
        }
    }

    /**
     * No method in this class writes to a node's fields, so the same chain is returned and shared
     * instead of being copied.
     */
    static final absVector clone(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(270);
        return v;
    }

    /**
     * Renders the chain's structure in chain order. For example, one entry gives
     * map(0,a,empty(1,0,10)).
     */
    static final String toString(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(274);
        if(v instanceof absEmpty)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(275);
            return "empty("+((absEmpty)v).size
                           +","+((absEmpty)v).increment
                           +","+((absEmpty)v).capacity
                           +")";
        }
        else
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(280);
            Object x = ((absMap)v).object;
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(281);
            // A null object is printed as "null" so that toString is never called on it.
            String o = x==null?"null":x.toString();
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(282);
            return "map("+((absMap)v).index
                       +","+o
                       +","+toString(((absMap)v).vector)
                       +")";
        }
    }

    /**
     * Renders only the objects, as a bracketed list separated by commas. Entries are printed in
     * reverse chain order, and indexes play no part. A chain holding a and then b prints "[b, a]".
     */
    static final String toConcrString(absVector v)
    {
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(293);
        StringBuffer b = new StringBuffer();
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(294);
        b.append("[");
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(295);
        // Records whether an object has already been written. The separator is then inserted only
        // before the second and later objects, so no comma ends up next to "]".
        boolean moreThanOne = false;
        while(true)
        {
            ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(296);
            if(v instanceof absMap)
            {
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(297);
                // each entry is inserted right after "[", so the chain is printed in reverse
                if(moreThanOne)
                {
                    // The separator goes in at position 1 before the next object, so it ends up
                    // between that object and the one written before it. The text grows from "[a"
                    // to "[, a" to "[b, a".
                    b.insert(1,", ");
                }
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(298);
                Object x = ((absMap)v).object;
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(299);
                String o = x==null?"null":x.toString();
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(300);
                b.insert(1,o);
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(301);
                moreThanOne = true;
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(302);
                v = ((absMap)v).vector;
                ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(303);
            }
            else
            {
                break;
            }
        }
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(304);
        b.append("]");
        ProjectData.getGlobalProjectData().getOrCreateClassData("absVector").touch(305);
        return b.toString();
    }
}
