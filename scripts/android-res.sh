#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied (their
# classes into target/classes, the test ones into target/test-classes), then runs Debian's aapt
# over the app's resources and every AAR's resources to make R and the resource apk that
# Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/aar/x"
res=() packages=()
unpack() { # $1 the AAR folder, $2 the classes folder
  for aar in "$t/aar/$1"/*.aar; do
    [ -e "$aar" ] || continue
    # the test folder also gets the main AARs, which are already in target/classes
    [ "$1" = test ] && [ -e "$t/aar/main/$(basename "$aar")" ] && continue
    x="$t/aar/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    [ "$1" = main ] || continue
    [ -n "$(ls -A "$x/res" 2>/dev/null)" ] && res+=(-S "$x/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
  done
}
unpack main "$t/classes"
unpack test "$t/test-classes"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ffgamers.logomaker.a3dlogomaker
EOF
