// Stand-in for the per-app generated data-binding component (in no jar); no instance binding adapters are used.
package android.databinding;

public interface DataBindingComponent {
}
