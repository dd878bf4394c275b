package g.a.a.a.v0.c.h1;

public final class e extends g.y.c.l_2 implements g.y.b.l_2 {
    /**
     * Set once in the constructor, so every call looks up this same key.
     */
    public final f_2 r;

    // Resolves the captured key against the argument and maps the result, or null when nothing resolves.
    @Override
    public Object invoke(Object obj) {
        // Any other argument type throws ClassCastException.
        g.a.a.a.v0.m.h1.e lookupable = (g.a.a.a.v0.m.h1.e) obj;
        g.a.a.a.v0.c.h desc = lookupable.e(this.r);
        return desc == null ? null : desc.o();
    }

    public e(f_2 key) {
        super(1);
        this.r = key;
    }
}
