#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, links the app's and their resources with
# Debian's aapt, and writes the settings that point Robolectric at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for scope in main test; do
    dest=$t/classes
    [ "$scope" = test ] && dest=$t/test-classes
    for aar in "$t/aar/$scope"/*.aar; do
        [ -e "$aar" ] || continue
        # The test scope repeats the main AARs.
        [ "$scope" = test ] && [ -e "$t/aar/main/$(basename "$aar")" ] && continue
        x=$t/aar/x/$(basename "$aar" .aar)
        mkdir -p "$x"
        unzip -qo "$aar" -d "$x"
        [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$dest"
        if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
            # This aapt knows the framework up to API 29.
            find "$x/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
            res+=(-S "$x/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay ${extra:+--extra-packages "$extra"} \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The first commit holds these R classes; src/main/res/values/public.xml pins their ids.
for p in raldator/app com/capacitorjs/plugins/splashscreen com/google/android/play/corecommon ee/talteza/nativepurchases; do
    rm -f "$t/generated-sources/r/$p/R.java"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=raldator.app
EOF
