#!/bin/bash
# Compiles the app's res/ together with the AARs' res/ with Debian's aapt (v1), generates R.java for the
# app package and every AAR package, puts test-only AARs' classes on the test class path and writes
# Robolectric's test_config.properties.  Called by exec-maven-plugin in generate-sources.
# Args: <module basedir> <target dir> <app package> <android-libs target dir>
set -euo pipefail
BASE=$1; TARGET=$2; APP_PKG=$3; LIBS=$4
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }
[ -f "$LIBS/aar-res-dirs.txt" ] || { echo "$LIBS/aar-res-dirs.txt missing: build android-libs first (mvn ... -am)" >&2; exit 1; }

GEN="$TARGET/generated-sources/r"
rm -rf "$GEN" "$TARGET/test-aars"; mkdir -p "$GEN" "$TARGET/test-classes"

# test-only AARs (androidx.test:monitor, espresso-idling-resource from Robolectric): classes -> test-classes
tr ':' '\n' < "$TARGET/aars-all.txt" | grep -v '^$' | while read -r aar; do
  grep -qxF "$aar" "$LIBS/aar-files.txt" && continue
  d="$TARGET/test-aars/$(basename "$aar" .aar)"; mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$TARGET/test-classes" && jar xf "$j"); fi
  done
done
rm -f "$TARGET/test-classes/META-INF/MANIFEST.MF"

RES_ARGS=()
while read -r r; do RES_ARGS+=(-S "$r"); done < "$LIBS/aar-res-dirs.txt"

# aapt v1 rejects a forward reference @id/x when x is only defined later by @+id/x (material 1.4 layouts do
# this; aapt2 allows it). Declare every @+id of every res dir (app + AARs) as a value resource.
IDS="$TARGET/aapt1-ids"; rm -rf "$IDS"; mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' --include='*.xml' "$BASE/src/main/res" "$LIBS/aars" 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/ids.xml"
RES_ARGS+=(-S "$IDS")

# the project's other packages read their ids from the same R as the app (com.yuanzhi.gjzy is the app's former id)
EXTRA=$( (grep -v -x -F "$APP_PKG" "$LIBS/aar-packages.txt"; printf '%s\n' com.yuanzhi.gjzy com.cg.baseproject com.hl.arch com.hl.uikit) | sort -u | paste -sd: -)
# -S order: app res first (wins), then AARs in class-path order, -I the API 29 framework
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -J "$GEN" --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"

# Robolectric (binary resources mode) reads this from the test class path.
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "build-res: R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
