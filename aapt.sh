#!/bin/bash
# Run by Maven in generate-sources, after the AAR dependencies are copied to target/aars.
# Unpacks each AAR, puts its classes in target/classes, has Debian's aapt make the R classes
# (the app's and each AAR's) and the resource APK, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=()
PACKAGES=()
for aar in $T/aars/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    [ -d "$dir/res" ] && RES+=(-S "$dir/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" \
    -J $T/generated-sources/r -F $T/app.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/app.apk" \
    > $T/test-classes/com/android/tools/test_config.properties
