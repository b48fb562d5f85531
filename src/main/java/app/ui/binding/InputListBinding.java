/*
 * Holds final references to an InputComponent and a RecyclerView, set once in the constructor,
 * plus a mutable ListViewModel slot. It passes the number 1 to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brasario.components.ui.input.InputComponent;
import brademex.ListViewModel;

public abstract class InputListBinding extends D1.i_2  {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final InputComponent input;
	public ListViewModel viewModel;
	public InputListBinding(Object object, View root, 
		InputComponent input, RecyclerView recyclerView) {
		super(1, root, object);
		this.input = input;
		this.recyclerView = recyclerView;
	}

	/** The list under the input (the custom endpoint page's suggestions). */
	public RecyclerView getSuggestions() {
		// Returns the same instance as the recyclerView field, so both names reach one view.
		return recyclerView;
	}
}
