#!/usr/bin/env bash
# Android resource step of the Maven build (pom.xml, generate-sources): unpacks the AARs that
# Maven copied to <build dir>/aars, puts their classes on the class path (<build dir>/classes),
# links the app's and the libraries' resources with Debian's aapt2 against framework-res.apk
# (R classes for the app and every library package, and the resource package Robolectric
# loads), and writes Robolectric's test_config.properties.
set -euo pipefail
T=$(realpath -m "${1:-target}")
FW=/usr/share/android-framework-res/framework-res.apk
cd "$(dirname "$0")/.."
R="$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes" "$T/flat" "$R"
stamp="$T/aars/.unpacked"
pkgs=()
libs=()
for aar in "$T"/aars/*.aar; do
  d="${aar%.aar}"
  name=$(basename "$d")
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$T/flat/$name.zip"
    fi
  fi
  if [ -f "$T/flat/$name.zip" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    libs+=(-R "$T/flat/$name.zip")
  fi
done
touch "$stamp"
rm -f "$T/flat/app.zip"
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o "$T/resources.ap_" -I "$FW" --manifest src/main/AndroidManifest.xml \
  --java "$R" --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${libs[@]}" -R "$T/flat/app.zip" "${assets[@]}"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.bratetra.shop
PROPS
