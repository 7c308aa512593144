package androidx.databinding;

/**
 * The app's binding component. No layout binds through an instance binding adapter, so it has no
 * getters; the bindings receive it and pass it on.
 */
public interface DataBindingComponent {
}
