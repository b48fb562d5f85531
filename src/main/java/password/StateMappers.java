package password;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import nl.brasario.auctionplatform.R;

/**
 * The password form's requirement rows (layout form_field, FormFieldBinding): for each row the icon and the text
 * colour of the typed password, a tick in the success colour once the password meets the row's requirement.
 * Rows: the length (title), the first (caption), second (heading) and third (subtext) of PasswordChecks.
 */
public final class StateMappers {
    public static final Function1<Object, Integer> PASSWORD_STATE = icon(null);
    public static final Function1<Object, Integer> EMAIL_STATE = color(null);
    public static final Function1<Object, Integer> PHONE_STATE = icon(PasswordChecks.firstRequirement);
    public static final Function1<Object, Integer> CONFIRM_STATE = color(PasswordChecks.firstRequirement);
    public static final Function1<Object, Integer> PROGRESS_STATE = icon(PasswordChecks.secondRequirement);
    public static final Function1<Object, Integer> TERMS_STATE = color(PasswordChecks.secondRequirement);
    public static final Function1<Object, Integer> ERROR_STATE = icon(PasswordChecks.thirdRequirement);
    public static final Function1<Object, Integer> VISIBILITY_STATE = color(PasswordChecks.thirdRequirement);

    private StateMappers() {
    }

    /** Whether the password meets the requirement; a null requirement is the length of at least 8. */
    static boolean meets(Regex requirement, Object password) {
        String text = password == null ? "" : password.toString();
        return requirement == null ? text.length() >= 8 : requirement.matches(text);
    }

    private static Function1<Object, Integer> icon(Regex requirement) {
        return password -> meets(requirement, password) ? R.drawable.ic_check : R.drawable.ic_requirement_open;
    }

    private static Function1<Object, Integer> color(Regex requirement) {
        return password -> meets(requirement, password) ? R.color.statusSuccessText : R.color.statusErrorText;
    }
}
