/*
 * Single-argument function, shared through instance, that maps a User to its phone number and a
 * null user to null.
 */
package app.session;

import functions.BooleanAction;

import app.util.collections.FunctionBase;

import com.brasario.models.common.user.User;

public final class UserFieldExtractor extends FunctionBase implements BooleanAction {
    /**
     * An arity of 1 matches invoke's single argument.
     */
    public static final UserFieldExtractor instance = new UserFieldExtractor(1);

    @Override
    public final Object invoke(Object obj) {
        User user = (User) obj;
        if (user != null) {
            return user.getPhoneNumber();
        }

        return null;
    }

    public UserFieldExtractor(int arity) {
        super(arity);
    }
}
