package message;

import app.util.collections.LambdaBase;

import callbacks.Callback2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class MessageLambda extends LambdaBase implements Callback2 {

	public final int id;

	public final Callback2 callback;

	@Override
	public final Object invoke() {
		// Both ids invoke the same callback. A result of any other type than ViewModelStoreOwner throws
		// ClassCastException.
		switch (id) {
			case 0:
				return (ViewModelStoreOwner) callback.invoke();
			default:
				return (ViewModelStoreOwner) callback.invoke();
		}
	}

	public MessageLambda(LambdaBase source, int id) {
		super(0);
		this.id = id;
		// source must also be a Callback2, or this cast throws.
		this.callback = (Callback2) source;
	}
}
