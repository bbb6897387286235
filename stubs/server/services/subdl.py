"""Stand-in for SubDL (api.subdl.com search API, dl.subdl.com files): keyed subtitle search by IMDb
id or film name, type, year, season/episode and language codes, answered from
data/subdl/subtitles.json; each result's zip and its unpacked files are served from the same data."""
import io, json, os, sys, urllib.parse, zipfile
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['api.subdl.com', 'dl.subdl.com']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'subdl', 'subtitles.json')


def load():
    with open(DATA, encoding='utf-8') as f:
        return json.load(f)


def file_entry(sub, f):
    return {'url': '/subtitle/%s/%s' % (sub['sd_id'], f['name']), 'language': sub['language'],
            'release_name': f.get('release_name', ''), 'season': f.get('season', 0),
            'episode': f.get('episode', 0), 'hi': f.get('hi', False)}


def search(data, q):
    key = q.get('api_key', '')
    if key not in data['api_keys']:
        return json_response({'status': False, 'error': 'Invalid api_key'})
    imdb, name = q.get('imdb_id', ''), q.get('film_name', '').lower()
    if not imdb and not name:
        return json_response({'status': False, 'error': 'Provide imdb_id or film_name'})
    wanted = {c.strip().upper() for c in q.get('languages', '').split(',') if c.strip()}
    kind = q.get('type', 'movie')
    results = []
    for sub in data['subtitles']:
        if sub['type'] != kind or (imdb and sub['imdb_id'] != imdb) or (not imdb and name not in sub['title'].lower()):
            continue
        if q.get('year') and str(sub.get('year')) != q['year']:
            continue
        if wanted and sub['language'] not in wanted:
            continue
        if kind == 'tv' and q.get('season_number') and str(sub['season']) != q['season_number']:
            continue
        if kind == 'tv' and q.get('episode_number') and sub.get('episode') and str(sub['episode']) != q['episode_number']:
            continue
        item = {'release_name': sub['release_name'], 'name': sub['release_name'], 'lang': sub['lang'],
                'language': sub['language'], 'url': '/subtitle/%s.zip' % sub['sd_id'],
                'season': sub.get('season', 0), 'episode': sub.get('episode', 0), 'hi': sub.get('hi', False)}
        if q.get('unpack') == '1':
            item['unpack_files'] = [file_entry(sub, f) for f in sub['files']]
        results.append(item)
    per_page = int(q.get('subs_per_page') or 10)
    return json_response({'status': True, 'results': [], 'subtitles': results[:per_page]})


def download(data, path):
    parts = path.strip('/').split('/')
    if len(parts) < 2 or parts[0] != 'subtitle':
        return 404, 'text/plain', b'not found'
    for sub in data['subtitles']:
        if len(parts) == 2 and parts[1] == '%s.zip' % sub['sd_id']:
            buf = io.BytesIO()
            with zipfile.ZipFile(buf, 'w') as z:
                for f in sub['files']:
                    z.writestr(f['name'], f['text'])
            return 200, 'application/zip', buf.getvalue()
        if len(parts) == 3 and parts[1] == str(sub['sd_id']):
            for f in sub['files']:
                if f['name'] == parts[2]:
                    return 200, 'application/x-subrip', f['text'].encode('utf-8')
    return 404, 'text/plain', b'not found'


def handle(request):
    data = load()
    if request.host == 'dl.subdl.com':
        return download(data, urllib.parse.unquote(request.path))
    if request.path == '/api/v1/subtitles':
        return search(data, request.query)
    return 404, 'text/plain', b'not found'
