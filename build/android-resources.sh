#!/usr/bin/env bash
# Puts the AARs' classes on the class path and runs Debian's aapt (v1) over the app's and the
# AARs' resources: R.java for the app, an R per AAR package, the resource APK (assets inside) and
# Robolectric's test_config.properties. Called by Maven in generate-sources.
set -euo pipefail
BASE=$1 TARGET=$2 CLASSES=$3 TEST_CLASSES=$4
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.misatix.mzmanager
MANIFEST=$BASE/src/main/AndroidManifest.xml
WORK=$TARGET/aars
GEN=$TARGET/generated-sources/aapt
STAMP=$TARGET/android-resources.stamp
mkdir -p "$CLASSES" "$TEST_CLASSES" "$GEN"

inputs() {
  cat "$TARGET/aar-classpath.txt" "$TARGET/test-aar-classpath.txt" "$MANIFEST"
  for d in "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/build"; do
    [ -d "$d" ] && find "$d" -type f | sort | xargs -r sha1sum
  done
}
hash=$(inputs | sha1sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$hash" ] && [ -f "$GEN/${APP_PKG//.//}/R.java" ]; then
  echo "android-resources: up to date"; exit 0
fi
rm -rf "$WORK" "$GEN" "$TARGET/aapt-compat-res" "$TARGET/merged-assets" "$TARGET/aapt-symbols"
mkdir -p "$WORK" "$GEN" "$TARGET/merged-assets" "$TARGET/aapt-symbols"

aar_list() { { cat "$1"; echo; } | tr ':' '\n' | sed '/^$/d'; }

unpack() { # aar, class output dir → prints the unpacked dir
  local aar=$1 out=$2 dir
  dir=$WORK/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out" -x 'META-INF/*' >/dev/null 2>&1; done
  fi
  echo "$dir"
}

res_args=(-S "$BASE/src/main/res")
res_dirs=()
packages=()
while IFS= read -r aar; do
  dir=$(unpack "$aar" "$CLASSES")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=("$dir/res"); fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$TARGET/merged-assets/"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
done < <(aar_list "$TARGET/aar-classpath.txt")
while IFS= read -r aar; do unpack "$aar" "$TEST_CLASSES" >/dev/null; done < <(aar_list "$TARGET/test-aar-classpath.txt")
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$TARGET/merged-assets/"

aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\): flags=0x40000000.*/\1/p' > "$TARGET/framework-public-attrs.txt"
java "$BASE/build/AarResFix.java" "$TARGET/framework-public-attrs.txt" "$TARGET/aapt-compat-res" "${res_dirs[@]}"
for d in "${res_dirs[@]}"; do res_args+=(-S "$d"); done
res_args+=(-S "$TARGET/aapt-compat-res")

aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -J "$GEN" \
  -F "$TARGET/resources.ap_" --output-text-symbols "$TARGET/aapt-symbols" \
  "${res_args[@]}" -A "$TARGET/merged-assets"

R=$GEN/${APP_PKG//.//}/R.java
sed -i 's/public static final class/public static class/' "$R"
classes=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' "$R")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = "$APP_PKG" ] && continue
  out=$GEN/${pkg//.//}
  mkdir -p "$out"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $APP_PKG.R.$c {}"; done
    echo "}"; } > "$out/R.java"
done

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-resources: ${#res_dirs[@]} AAR res dirs, ${#packages[@]} AAR packages, R for $APP_PKG"
echo "$hash" > "$STAMP"
