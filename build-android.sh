#!/usr/bin/env bash
# Run by Maven (generate-sources): build-android.sh BUILD_DIR EXCLUDED_SOURCES
# 1. unpacks the AAR dependencies (classes into BUILD_DIR/classes, res for aapt);
# 2. stages the sources that are in the build into BUILD_DIR/src: every file of src/main/java and stubs/ but those
#    that match a line of EXCLUDED_SOURCES (paths or globs under the source root; '#' lines are reasons);
# 3. has Debian's aapt make one resource table, an R class for every package that uses R, and the resource apk that
#    Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$(realpath -m "$1"); a=$t/aar
mkdir -p "$t/classes" "$t/generated-sources/r"

patterns=()
while IFS= read -r l; do
  l=$(echo "$l" | sed 's/^[[:space:]]*//;s/[[:space:]]*$//')
  [ -z "$l" ] || [ "${l:0:1}" = "#" ] || patterns+=("$l")
done <<< "${2:-}"
# (the tests of a source that stays out stay out with it: the same lines apply to src/test/java)
rm -rf "$t/src" "$t/test-src"; mkdir -p "$t/src" "$t/test-src"
for root in src/main/java stubs src/test/java; do
  [ -d "$root" ] || continue
  out=$t/src; [ $root != src/test/java ] || out=$t/test-src
  while IFS= read -r f; do
    rel=${f#$root/}; skip=0
    for p in "${patterns[@]}"; do [[ $rel == $p ]] && { skip=1; break; }; done
    [ $skip = 1 ] && continue
    mkdir -p "$out/$(dirname "$rel")"; ln -s "$PWD/$f" "$out/$rel"
  done < <(find "$root" -type f \( -name '*.java' -o -name '*.kt' \))
done

pk=""; sflags=()
for f in "$a"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' 2>/dev/null || true
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || true
    for j in "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || true; done
    # Debian's aapt knows ids declared as <item type="id">, not the newer <id> tag.
    [ ! -d "$d/res/values" ] || sed -i -E 's|<id name="([^"]*)" */>|<item type="id" name="\1"/>|g' "$d"/res/values/*.xml
  fi
  if [ -d "$d/res" ]; then
    sflags+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); pk="$pk${pk:+:}$p"
  fi
done
# The app's packages that use R: those that import it, and those whose files name R without importing it.
apk=$( { { grep -RhoE '^import [a-z][A-Za-z0-9_.]*\.R;?$' "$t/src" || true; } | sed -E 's/^import (.*)\.R;?$/\1/';
  { grep -RlE '(^|[^A-Za-z0-9_.])R\.(id|layout|string|drawable|dimen|color|style|styleable|attr|xml|raw|array|bool|anim|animator|font|menu|integer)\.' "$t/src" || true; } |
    while read -r f; do grep -qE '^import [A-Za-z0-9_.]+\.R;?$' "$f" || sed -nE 's/^package ([A-Za-z0-9_.]+);?.*/\1/p' "$f" | head -1; done; } |
  sort -u | { grep -vx 'com.elvalia.pipcamera' || true; } | paste -sd: -)
assets=(); [ ! -d src/main/assets ] || assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${sflags[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$pk${apk:+:$apk}"
cp -r "$t/generated-sources/r/." "$t/src/"
mkdir -p "$t/classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.elvalia.pipcamera\n' \
  "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$t/classes/com/android/tools/test_config.properties"
