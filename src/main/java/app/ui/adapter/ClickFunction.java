package app.ui.adapter;

// Click callback that ignores the clicked position.
public final class ClickFunction extends R3.h_2 implements Q3.l_2 {

    public static final ClickFunction INSTANCE = new ClickFunction(1);

    @Override
    public final Object g(Object obj) {
        ((Number) obj).intValue();
        return H3.i_2.b;
    }

    public ClickFunction(int arity) {
        super(arity);
    }
}
