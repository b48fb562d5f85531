/*
 * Turns one action value into tag sets and hands them to the three abstract apply methods that
 * subclasses supply. acceptsArguments refuses the value when j() is true, and otherwise needs at
 * least one of h(), e() or g() to be non-null. perform then checks those same three in turn, each
 * on its own. So one value can trigger several apply calls, and applyDeviceTags may run up to
 * three times in one perform.
 */
package app.actions.tags;

import app.actionargs.MapBuilder;

import app.strings.JsonMapKt;

import com.urbanairship.json.JsonList;

import com.urbanairship.actions.ActionValue;
import com.urbanairship.json.JsonValue;

import app.actions.BaseAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base for actions that apply device, channel and named user tags through the abstract apply methods.
 */
public abstract class TagActionHelper extends BaseAction {

    public abstract void applyDeviceTags(HashSet tags);

    public abstract void applyChannelTags(HashMap tags);

    public abstract void applyNamedUserTags(HashMap tags);

    @Override
    public final boolean acceptsArguments(MapBuilder arguments) {
        // The cast throws ClassCastException unless the argument value is an ActionValue; perform
        // relies on the same cast.
        JsonValue value = ((ActionValue) arguments.value).a;
        // j() is checked first, so a value for which it is true is refused even when h(), e() or
        // g() is non-null.
        if(value.j()){
            return false;
        }

        if(value.h() != null || value.e() != null || value.g() != null){
            return true;
        }

        return false;
    }

    /**
     * Applies the tags given in the arguments.
     *
     * @param arguments The tag action arguments.
     *
     * @return An empty result.
     */
    @Override
    public final MapBuilder perform(MapBuilder arguments) {
        ActionValue arg = (ActionValue) arguments.value;

        if(arg.a.h() != null) {
            HashSet set = new HashSet();
            // This set always has exactly one element, the toString() of h().
            set.add(arg.a.h().toString());
            applyDeviceTags(set);
        }

        if(arg.a.e() != null) {
            JsonList tagList = arg.a.e();
            HashSet set = new HashSet();
            // Elements whose h() is null are skipped, so the set can end up empty; unlike the
            // device step under g(), it is passed to applyDeviceTags anyway.
            for(JsonValue tagValue : (ArrayList<JsonValue>) tagList.list) {
                if(tagValue.h() != null) {
                    set.add(tagValue.h());
                }
            }
            applyDeviceTags(set);
        }

        if(arg.a.g() != null) {
            HashMap<String, Set<String>> channelGroups = new HashMap<>();
            // Each entry's key is a group id and the elements of its value's k() list are the
            // tags; the map is sent to applyChannelTags only if at least one group is kept.
            for(Map.Entry group : (Set<Map.Entry>) arg.a.g().j("channel").l().g().entrySet()) {
                String groupId = (String) group.getKey();
                HashSet set = new HashSet();
                for(Object tagSet : new ArrayList<>(((JsonValue) group.getValue()).k().list)) {
                    set.add(((JsonValue) tagSet).h());
                }
                // A group is kept only with a non-empty id and at least one tag; for example,
                // groups {"g1": ["a","b"], "": ["c"]} keep only g1 → {a, b}.
                if (!JsonMapKt.isEmpty(groupId) && !set.isEmpty()) {
                    channelGroups.put(groupId, set);
                }
            }
            if(!channelGroups.isEmpty()) {
                applyChannelTags(channelGroups);
            }

            HashMap<String, Set<String>> namedUserGroups = new HashMap<>();
            // The same filtering as the channel groups, read through the "named_user" key and sent
            // to applyNamedUserTags.
            for(Map.Entry group : (Set<Map.Entry>) arg.a.g().j("named_user").l().g().entrySet()) {
                String groupId = (String) group.getKey();
                HashSet set = new HashSet();
                for(Object tagSet : new ArrayList<>(((JsonValue) group.getValue()).k().list)) {
                    set.add(((JsonValue) tagSet).h());
                }
                if (!JsonMapKt.isEmpty(groupId) && !set.isEmpty()) {
                    namedUserGroups.put(groupId, set);
                }
            }
            if(!namedUserGroups.isEmpty()) {
                applyNamedUserTags(namedUserGroups);
            }

            HashSet set = new HashSet();
            // Tags reached through the "device" key skip elements whose h() is null, and are
            // applied only when at least one remains.
            for(JsonValue tag : (ArrayList<JsonValue>) arg.a.g().j("device").k().list) {
                if(tag.h() != null) {
                    set.add(tag.h());
                }
            }
            if(!set.isEmpty()) {
                applyDeviceTags(set);
            }
        }

        return MapBuilder.emptyResult();
    }
}
