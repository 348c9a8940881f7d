#!/bin/bash
# Prepares the Android build: stages the sources that build-sources.txt lists, unpacks the AARs
# and runs aapt (R classes for the app, its library packages and each AAR; the resource APK for Robolectric).
set -euo pipefail
base=$1; target=$2; aapt=$3; framework=$4
shopt -s globstar nullglob

# 1. sources: each line of build-sources.txt is a glob from the project root; "!glob" takes files out again
staged=$target/staged-src
rm -rf "$staged"; mkdir -p "$staged"
dest_of() {
    case $1 in
        src/main/java/*) echo "${1#src/main/java/}" ;;
        stubs/*/*) local r=${1#stubs/}; echo "${r#*/}" ;;
    esac
}
while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=${line//[[:space:]]/}
    [ -z "$line" ] && continue
    if [ "${line:0:1}" = "!" ]; then
        for f in $base/${line:1}; do if [ -f "$f" ]; then rm -f "$staged/$(dest_of "${f#$base/}")"; fi; done
    else
        for f in $base/$line; do
            [ -f "$f" ] || continue
            d=$staged/$(dest_of "${f#$base/}")
            mkdir -p "$(dirname "$d")"; cp "$f" "$d"
        done
    fi
done < "$base/build-sources.txt"

# 2. AARs: classes into target/classes (test-only ones into target/test-classes), res dirs and packages for aapt
mkdir -p "$target/classes" "$target/test-classes" "$target/aar/exploded"
res_args=(); packages="com.pellalio.baselib:com.pellalio.sharelib:com.EvveTro.pictureviewer"
unpack() { # aar, classes dir
    local name; name=$(basename "$1" .aar); local dir=$target/aar/exploded/$name
    if [ ! -d "$dir" ]; then unzip -q -o "$1" -d "$dir"; fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for j in "$dir"/libs/*.jar; do unzip -q -o "$j" -d "$2"; done
}
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$target/aar/exploded/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] && continue
    unpack "$aar" "$target/test-classes"
done

# 3. aapt
mkdir -p "$target/generated-sources/r" "$base/src/main/assets"
"$aapt" package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    --extra-packages "$packages" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
