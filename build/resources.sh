#!/usr/bin/env bash
# Puts each AAR's classes on the class path and runs Debian's aapt over the app's and the AARs' res:
# R.java for the manifest's package, for every R package the sources name and for each library's own
# package, plus the resource APK and the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar/x

unpack() { # aar, class output
    local name dir
    name=$(basename "$1" .aar)
    dir=$T/aar/x/$name
    if [ ! -f "$dir/.done" ] || [ ! -f "$2/.aar-$name" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
        done
        # aapt 1 does not know the short <id name="x"/> of newer libraries
        find "$dir/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
        touch "$dir/.done" "$2/.aar-$name"
    fi
}
for aar in $T/aar/main/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" $T/test-classes; done

MANIFEST=src/main/AndroidManifest.xml
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)
RES_ARGS=(-S src/main/res)
PACKAGES=()
for aar in $T/aar/main/*.aar; do
    dir=$T/aar/x/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# R packages that the sources import, and the packages of sources that use their own R
mapfile -t SOURCE_PACKAGES < <(python3 - <<'PY'
import os, re
pkgs = set()
for root in ("src/main/java", "src/pending/java", "stubs"):
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            pkgs.update(re.findall(r"^import\s+([\w.]+)\.R\b", text, re.M))
            pkgs.update(re.findall(r"(?<![\w.])([a-z]\w*(?:\.\w+)+)\.R\.(?:layout|id|string|drawable|color|dimen|style|attr|anim|raw|mipmap|array|bool|integer|styleable|font|xml|menu|animator)\b", text))
            if re.search(r"(?<![\w.])R\.\w+\.", text) and not re.search(r"^import\s+[\w.]+\.R\b", text, re.M):
                m = re.search(r"^package\s+([\w.]+)", text, re.M)
                if m:
                    pkgs.add(m.group(1))
print("\n".join(sorted(pkgs)))
PY
)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" "${SOURCE_PACKAGES[@]}" | grep -v "^$APP_PACKAGE\$" | grep . | sort -u | paste -sd:)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M $MANIFEST "${RES_ARGS[@]}" -I $FRAMEWORK \
    --extra-packages "$EXTRA" \
    -J $T/generated-sources/r -F $T/resources.apk

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$APP_PACKAGE
PROPS
