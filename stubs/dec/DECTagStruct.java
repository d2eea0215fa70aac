/*
 * Stand-in for the declaration validation framework's DECTagStruct, written from its callers in
 * galvebex.v0.ValidatorExtension2Impl; the framework itself cannot be had.
 */
package dec;

/**
 * One node of a structure table. The walk in DECValidatorRoot follows child and sibling links
 * only, so the parent link is taken but not kept.
 */
public class DECTagStruct {
    public final int minOccurs;
    public final int maxOccurs;
    public final int nextSibling;
    public final int firstChild;
    /** Element id in the low 14 bits; negative for a group, a choice when bit 0x4000 is set. */
    public final int tagId;

    public DECTagStruct(int minOccurs, int maxOccurs, int parent, int nextSibling, int firstChild, int tagId) {
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
        this.nextSibling = nextSibling;
        this.firstChild = firstChild;
        this.tagId = tagId;
    }
}
