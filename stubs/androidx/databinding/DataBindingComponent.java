/* Stand-in for DataBindingComponent of the data-binding runtime, which no registry here serves. */
package androidx.databinding;

public interface DataBindingComponent {
}
