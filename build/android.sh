#!/bin/bash
# Android part of the Maven build (called by maven-antrun-plugin in generate-sources):
# unpacks the AAR dependencies onto the class path, runs aapt to make R and the resource
# package, and writes Robolectric's test_config.properties.
# Arguments: compile-scope AARs and test-scope AARs, each a ':'-separated list.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES_ARGS=()
PACKAGES=()
unpack() { # aar, class output dir
  local rel=${1#*/repository/}
  local name=$(dirname "$(dirname "$rel")" | tr / .)
  local dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$2" || [ $? -eq 11 ]; }
  done
  if [ "$2" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PACKAGES+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
}
IFS=: read -ra AARS <<< "$1"
for a in "${AARS[@]}"; do [ -n "$a" ] && unpack "$a" $T/classes; done
IFS=: read -ra TAARS <<< "$2"
for a in "${TAARS[@]}"; do [ -n "$a" ] && unpack "$a" $T/test-classes; done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I $FRAMEWORK --extra-packages "$EXTRA" -J $T/generated-sources/r -F $T/app.ap_ "${ASSETS[@]}"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_custom_package=com.galretix.czqb
PROPS
