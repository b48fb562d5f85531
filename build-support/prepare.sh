#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml), from the project's root.
#  1. target/compile-src: src/main/java less the files named in left-out.txt.
#  2. The classes of each AAR that maven-dependency-plugin copied to target/aar-files go to
#     target/classes, which is on every compile and test class path.
#  3. Debian's aapt links src/main/res with the AARs' resources: the R classes of the app's
#     packages and of each AAR's package (target/generated-sources/r), and the resource APK with
#     the config that Robolectric reads (target/generated-test-config).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

# 1. Sources
rm -rf $T/compile-src && mkdir -p $T/compile-src
grep -v '^\s*\(#\|$\)' left-out.txt | sed 's#^src/main/java/##' | sort -u > $T/left-out.sorted
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) > $T/all-sources
comm -23 $T/all-sources $T/left-out.sorted > $T/compiled-sources
(cd src/main/java && tar cf - -T ../../../$T/compiled-sources) | (cd $T/compile-src && tar xf -)

# 2. AAR classes (maven-dependency-plugin copied the AARs to target/aar-files)
mkdir -p $T/classes $T/aar
for aar in $T/aar-files/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qoDD "$aar" 'classes.jar' 'libs/*' 'res/*' R.txt AndroidManifest.xml -d "$dir" 2>/dev/null || true
    fi
done
stamp=$T/aar/.classes-done
if [ ! -f $stamp ] || [ -n "$(find $T/aar-files -name '*.aar' -newer $stamp | head -1)" ]; then
    for jar in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d $T/classes; fi
    done
    touch $stamp
fi

# 3. Resources. aapt 10 links against Android 10's framework: library resources for later API
# levels (-v30 and up) are left out, and so are the attributes that only those levels define.
rm -rf $T/lib-res $T/generated-sources/r && mkdir -p $T/lib-res $T/generated-sources/r $T/generated-test-config
resargs=()
extra=()
for dir in $T/aar/*/; do
    name=$(basename "$dir")
    [ -f "$dir/AndroidManifest.xml" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] || continue
    if [ -s "$dir/R.txt" ]; then extra+=("$pkg:$dir/R.txt"); fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        mkdir -p $T/lib-res/$name
        for sub in "$dir"/res/*; do
            case "$(basename "$sub")" in
                *-v3[0-9]|*-v3[0-9]-*) continue ;;
            esac
            cp -r "$sub" $T/lib-res/$name/
        done
        # aapt 10 knows neither <id> nor <macro>, nor a dimension in percent, nor an attribute named
        # twice in one styleable or a framework attribute given a format:
        # each @macro/ reference takes the macro's value.
        sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1"|\2"|g;s|@macro/\1<|\2<|g#p' \
            $T/lib-res/$name/values*/*.xml > $T/lib-res/$name.macros 2>/dev/null || true
        if [ -s $T/lib-res/$name.macros ]; then
            find $T/lib-res/$name -name '*.xml' -exec sed -i -f $T/lib-res/$name.macros {} +
        fi
        find $T/lib-res/$name -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        for xml in $T/lib-res/$name/values*/*.xml; do
            [ -f "$xml" ] || continue
            sed -i -E -e '/android:(lStar|windowSplashScreen[A-Za-z]*)/d' -e '/<macro |@macro\//d' \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#' \
                -e 's#(<dimen name="[^"]*">)[0-9.]+%</dimen>#\10dp</dimen>#' "$xml"
            awk '/<declare-styleable/ { delete seen } /<attr .*name="/ && /\/>/ { n = $0; sub(/.*name="/, "", n); sub(/".*/, "", n); if (n in seen) next; seen[n] = 1 } { print }' \
                "$xml" > "$xml.tmp" && mv "$xml.tmp" "$xml"
        done
        resargs+=(-S $T/lib-res/$name)
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
    -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages com.brasario.components:app \
    --output-text-symbols $T -F $T/resources.ap_

# android:lStar (API 31, dropped above) goes back into the one styleable that names it, with the id that Robolectric's
# framework gives it (android.R.attr.lStar), so androidx.core's colour state lists read it as on a device.
awk '/^int\[\] styleable ColorStateListItem / { n = gsub(/,/, ","); sub(/ }$/, ", 0x01010647 }"); print
    print "int styleable ColorStateListItem_android_lStar " n + 1; next } { print }' $T/R.txt > $T/R.txt.tmp && mv $T/R.txt.tmp $T/R.txt

# Each library's R holds the symbols of its own R.txt, with the values that the link gave them.
for entry in "${extra[@]}"; do
    pkg=${entry%%:*}; rtxt=${entry#*:}
    out=$T/generated-sources/r/${pkg//.//}/R.java
    [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        FNR == NR { key = $2 " " $3; line = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line); val[key] = line; kind[key] = $1; next }
        { key = $2 " " $3; if (key in val) types[$2] = types[$2] "        public static " (kind[key] == "int[]" ? "int[]" : "int") " " $3 " = " val[key] ";\n" }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (t in types) print "    public static final class " t " {\n" types[t] "    }"
            print "}"
        }' $T/R.txt "$rtxt" > "$out"
done

mkdir -p $T/generated-test-config/com/android/tools
cat > $T/generated-test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=nl.brasario.auctionplatform
PROPS
