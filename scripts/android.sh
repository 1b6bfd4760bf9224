#!/bin/sh
# Android build steps that Maven can't do by itself; called from pom.xml (exec-maven-plugin).
#
#   android.sh sources SRC_DIR NOT_YET_LIST OUT_DIR
#       Copy SRC_DIR to OUT_DIR less the files named in NOT_YET_LIST (one repo-relative path a
#       line, # comments): the files that don't compile yet stay out of the build.
#   android.sh unpack AAR_DIR CLASSES_DIR
#       Unzip each AAR_DIR/*.aar into AAR_DIR/<name>/, patch its res/ for aapt v1 (fix_res),
#       and unzip its classes.jar (and libs/*.jar) into CLASSES_DIR, which is on the
#       kotlinc/javac/surefire classpath.
#   android.sh framework-extra AAPT FRAMEWORK_RES_APK ANDROID_ALL_JAR OUT_APK
#       Debian's framework-res.apk is API 29; newer aars use API 30+ framework resources
#       (android:attr/lStar, @android:color/system_*). Build a small extra "android" package
#       holding every public attr/color/dimen/id/string/integer/bool of android-all's android.R
#       that framework-res.apk lacks, at its real id, for aapt's second -I.
#   android.sh aapt AAPT INCLUDE_APK[:INCLUDE_APK...] MANIFEST APP_RES_DIR AAR_DIR GEN_DIR OUT_AP_
#       Compile the app's and the aars' resources with aapt (v1) into the resource apk that
#       Robolectric loads, R.java for the app, and one R.java per aar package.
set -eu

unzip_to() { # unzip_to ARCHIVE DIR
    mkdir -p "$2"
    if command -v unzip >/dev/null 2>&1; then unzip -q -o "$1" -d "$2"
    else (cd "$2" && jar xf "$1"); fi
}

# aapt2-era resources that aapt (v1) rejects, patched in the unpacked aar:
#  values: the <id name=".."/> shorthand; a format on a reference to a framework attribute
#          inside <declare-styleable> ("Attribute android:x has already been defined");
#          a fraction in a <dimen> ("Fraction types not allowed"); <macro> (material >= 1.7),
#          expanded in place;
#  layouts etc.: a forward reference @id/x to an id declared further down with @+id/x.
fix_res() { # fix_res RES_DIR
    find "$1" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        {} +
    find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    macros=$(find "$1" -path '*/values*' -name '*.xml' -exec grep -h '<macro name=' {} + || true)
    if [ -n "$macros" ]; then
        script=$(mktemp)
        printf '%s\n' "$macros" |
            sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([^A-Za-z0-9_]\\)|\2\\1|g#p' > "$script"
        echo '/<macro name=/d' >> "$script"
        find "$1" -name '*.xml' -exec sed -i -f "$script" {} +
        rm -f "$script"
    fi
}

cmd=$1; shift
case $cmd in
sources)
    SRC=$1 LIST=$2 OUT=$3
    rm -rf "$OUT"; mkdir -p "$OUT"
    (cd "$SRC" && tar cf - .) | (cd "$OUT" && tar xf -)
    prefix=$(basename "$(dirname "$(dirname "$SRC")")")/$(basename "$(dirname "$SRC")")/$(basename "$SRC")/
    sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | while read -r path; do
        [ -z "$path" ] || rm -f "$OUT/${path#"$prefix"}"
    done
    echo "sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files in the build"
    ;;
unpack)
    AARS=$1 CLASSES=$2
    mkdir -p "$CLASSES"
    for aar in "$AARS"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"; unzip_to "$aar" "$dir"
        if [ -d "$dir/res" ]; then fix_res "$dir/res"; fi
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip_to "$jar" "$CLASSES"; fi
        done
    done
    rm -f "$CLASSES/META-INF/MANIFEST.MF"
    ;;
framework-extra)
    AAPT=$1 FRAMEWORK=$2 ANDROID_ALL=$3 OUT=$4
    work=$(dirname "$OUT")/framework-extra; rm -rf "$work"; mkdir -p "$work/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$work/AndroidManifest.xml"
    "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null |
        sed -n 's#.*spec resource 0x[0-9a-f]* android:\([a-z]*/[^:]*\):.*#\1#p' > "$work/have.txt"
    javap -constants -cp "$ANDROID_ALL" 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$id' \
        'android.R$string' 'android.R$integer' 'android.R$bool' > "$work/android-R.txt"
    awk -v have="$work/have.txt" '
        BEGIN { while ((getline l < have) > 0) seen[l] = 1; print "<resources>" }
        /^public final class android.R\$/ { t = $4; sub(/.*\$/, "", t); sub(/ .*/, "", t); next }
        /public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ {
            n = $5; v = $7; sub(/;/, "", v); if (v < 0) v += 4294967296
            if ((t "/" n) in seen) next
            if (t == "attr") print "  <attr name=\"" n "\"/>"
            else if (t == "color") print "  <color name=\"" n "\">#00000000</color>"
            else if (t == "dimen") print "  <dimen name=\"" n "\">0dp</dimen>"
            else if (t == "id") print "  <item type=\"id\" name=\"" n "\"/>"
            else if (t == "string") print "  <string name=\"" n "\"></string>"
            else if (t == "integer") print "  <integer name=\"" n "\">0</integer>"
            else if (t == "bool") print "  <bool name=\"" n "\">false</bool>"
            printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v
        }
        END { print "</resources>" }' "$work/android-R.txt" > "$work/res/values/values.xml"
    "$AAPT" package -f -x -M "$work/AndroidManifest.xml" -S "$work/res" -F "$OUT"
    echo "framework-extra: $(grep -c '<public' "$work/res/values/values.xml") API 30+ framework resources"
    ;;
aapt)
    AAPT=$1 INCLUDES=$2 MANIFEST=$3 APP_RES=$4 AARS=$5 GEN=$6 OUT=$7
    out_dir=$(dirname "$OUT")
    includes=""; for f in $(echo "$INCLUDES" | tr ':' ' '); do includes="$includes -I $f"; done
    res_args="-S $APP_RES"      # first -S wins: the app's resources override the aars'
    for dir in "$AARS"/*/; do
        if [ -d "${dir}res" ]; then res_args="$res_args -S ${dir}res"; fi
    done
    rm -rf "$GEN"; mkdir -p "$GEN" "$out_dir"
    # aapt warns thousands of times ("ResourceType W ...") about the two "android" packages.
    # shellcheck disable=SC2086
    if ! "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
            -M "$MANIFEST" $includes $res_args \
            -J "$GEN" --output-text-symbols "$out_dir" -F "$OUT" 2> "$out_dir/aapt.log"; then
        grep -v '^ResourceType W' "$out_dir/aapt.log" >&2; exit 1
    fi
    grep -v '^ResourceType W\|^warning: Package not found for resource #0101' "$out_dir/aapt.log" >&2 || true
    # The aars' code uses <their package>.R: write one per package with the aar's own symbols
    # (its R.txt) and the final values from the app's R.txt, as the Android Gradle plugin does.
    n=0
    for dir in "$AARS"/*/; do
        [ -s "${dir}R.txt" ] || continue
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${dir}AndroidManifest.xml" | head -n 1)
        java="$GEN/$(echo "$pkg" | tr . /)/R.java"
        [ -e "$java" ] && continue
        mkdir -p "$(dirname "$java")"; n=$((n + 1))
        awk -v pkg="$pkg" '
            FNR == NR { final[$2 " " $3] = $0; next }
            ($2 " " $3) in final && !seen[$2 " " $3]++ {
                value = final[$2 " " $3]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
                body[$2] = body[$2] "        public static final " $1 " " $3 " = " value ";\n"
            }
            END {
                print "package " pkg ";\n\npublic final class R {"
                for (t in body) printf "    public static final class %s {\n%s    }\n", t, body[t]
                print "}"
            }' "$out_dir/R.txt" "${dir}R.txt" > "$java"
    done
    echo "aapt: R.java for the app and $n aar packages"
    ;;
*) echo "usage: $0 sources|unpack|framework-extra|aapt ..." >&2; exit 2 ;;
esac
