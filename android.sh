#!/bin/sh
# Android build step, run by Maven before compiling: unpacks the AARs that Maven fetched (their
# classes into the class output, their res/ to aapt), runs Debian's aapt over the app's resources
# and theirs (an R class for the app and for each library package, and the resource apk), and
# writes the test_config.properties through which Robolectric finds the manifest and that apk.
set -e
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=""
PACKAGES=""
for scope in main test; do
    out=$T/classes
    [ $scope = test ] && out=$T/test-classes
    for aar in $T/aars/$scope/*.aar; do
        dir=$T/aar/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $out
        if [ $scope = main ]; then
            [ -d "$dir/res" ] && RES="$RES -S $dir/res"
            PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
        fi
    done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
    -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
    -F $T/resources.apk --extra-packages "${PACKAGES#:}"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.zentetro.internetsecure.vpnmaster.turbovpn
EOF
